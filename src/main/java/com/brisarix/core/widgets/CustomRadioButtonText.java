/*
 * Radio button that keeps its default button graphic but sets its text color to the main color
 * from ColorHandler, obtained through the context's LoginSession. Every constructor calls init, so
 * a text color given in XML or a style is overwritten at construction.
 */
package com.brisarix.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;

public class CustomRadioButtonText extends AppCompatRadioButton {
    public CustomRadioButtonText(Context context) {
        super(context);
        init(context);
    }

    public CustomRadioButtonText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRadioButtonText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LoginSession loginSession = LoginSession.getInstance(context);
        ColorHandler ch = ColorHandler.getInstance(loginSession);
        setTextColor(ch.getMainColor());
    }
}
