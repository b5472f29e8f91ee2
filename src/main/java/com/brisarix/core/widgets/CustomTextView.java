/*
 * Text view whose text color is set to the main color from ColorHandler in every constructor,
 * overriding any color from XML or styles at creation. The color is read once, and a later
 * setTextColor call on the view still changes it.
 */
package com.brisarix.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LoginSession loginSession = LoginSession.getInstance(context);
        ColorHandler ch = ColorHandler.getInstance(loginSession);
        setTextColor(ch.getMainColor());
    }
}
