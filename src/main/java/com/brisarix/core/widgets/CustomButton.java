/*
 * Button whose background tint is the main color from ColorHandler, looked up through the
 * LoginSession for the given context. Every constructor calls init, so the tint applies whether
 * the button is built in code or inflated from XML, and it replaces any tint set in XML.
 */
package com.brisarix.core.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;

public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
        init(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The color is read once at construction; a later change to the main color does not reach an
     * existing button.
     */
    private void init(Context context) {
        LoginSession loginSession = LoginSession.getInstance(context);
        ColorHandler ch = ColorHandler.getInstance(loginSession);
        setBackgroundTintList(ColorStateList.valueOf(ch.getMainColor()));
    }
}
