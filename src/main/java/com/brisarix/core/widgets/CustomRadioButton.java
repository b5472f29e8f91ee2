/*
 * Radio button whose button graphic is tinted with the secondary color from ColorHandler, obtained
 * through the context's LoginSession. Every constructor calls init, so inflated and code-built
 * buttons match, and a button tint from XML is replaced.
 */
package com.brisarix.core.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;

public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context) {
        super(context);
        init(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The text color is left as styled; only the circle uses the secondary color, read once here.
     */
    private void init(Context context) {
        LoginSession loginSession = LoginSession.getInstance(context);
        ColorHandler ch = ColorHandler.getInstance(loginSession);
        setButtonTintList(ColorStateList.valueOf(ch.getSecondaryColor()));
    }
}
