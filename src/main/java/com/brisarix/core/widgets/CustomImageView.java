/*
 * Image view whose image tint is the main color from ColorHandler, obtained through the context's
 * LoginSession. Every constructor calls init, so the drawable is tinted whether the view is
 * created in code or inflated, and any tint from XML is replaced.
 */
package com.brisarix.core.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;

public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
        init(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Tints the drawable only, not the background, and reads the color once at construction.
     */
    private void init(Context context) {
        LoginSession loginSession = LoginSession.getInstance(context);
        ColorHandler ch = ColorHandler.getInstance(loginSession);
        setImageTintList(ColorStateList.valueOf(ch.getMainColor()));
    }
}
