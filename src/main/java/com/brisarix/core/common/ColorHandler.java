/*
 * Turns the theme colours stored in LoginSession into colour ints, falling back to app resource
 * colours when a value is missing, and tints parts of a Lottie animation with them. One shared
 * instance serves the app. Each getter reads the session again on every call, so changes to the
 * stored colours show up without a new instance.
 */
package com.brisarix.core.common;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.brisarix.core.R;

public class ColorHandler {

    /**
     * Created by the first getInstance call; the LoginSession passed to any later call is ignored.
     */
    private static ColorHandler handler;


    LoginSession loginSession;


    private ColorHandler(LoginSession loginSession) {
        this.loginSession = loginSession;

    }

    public static ColorHandler getInstance(LoginSession loginSession) {
        if (handler == null) {
            handler = new ColorHandler(loginSession);
        }
        return handler;
    }

    public int getMainColor() {
        String color = loginSession.getMainColor();
        // A null, empty or literal "null" string counts as unset. Any other text goes to
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
        if (color != null && !color.equals("null") && !color.isEmpty()) {
            return Color.parseColor(color);
        } else
            return ContextCompat.getColor(loginSession.context, R.color.colorPrimary);
    }

    public int getSecondaryColor() {
        String color = loginSession.getSecondaryColor();
        if (color != null && !color.equals("null") && !color.isEmpty()) {
            return Color.parseColor(color);
        } else
            return ContextCompat.getColor(loginSession.context, R.color.colorAccent);

    }



    /**
     * Falls back to colorAccent, the same resource the secondary colour uses.
     */
    public int getSplashColor() {
        String color = loginSession.getSplashColor();
        if (color != null && !color.equals("null") && !color.isEmpty()) {
            return Color.parseColor(color);
        } else
            return ContextCompat.getColor(loginSession.context, R.color.colorAccent);
    }


    public int getMainLightColor() {
        // Alpha 60 out of 255, about 24 percent opaque, over the main colour's RGB.
        return ColorUtils.setAlphaComponent(getMainColor(), 60);
    }


    public void setLottieColor(LottieAnimationView animationView) {


        // Each callback builds its filter from a fresh getter call, so the layers follow the
        // session colours frame by frame. The "**" in each KeyPath matches every layer below the
        // named one, and SRC_ATOP paints the colour only where the layer already draws.
        animationView.addValueCallback(new KeyPath("Line_base", "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(getSecondaryColor(), PorterDuff.Mode.SRC_ATOP);
            }
        });

        animationView.addValueCallback(new KeyPath("Bar_progress", "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(getMainColor(), PorterDuff.Mode.SRC_ATOP);
            }
        });

        animationView.addValueCallback(new KeyPath("Bar_progress 2", "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(getMainColor(), PorterDuff.Mode.SRC_ATOP);
            }
        });
    }
}
