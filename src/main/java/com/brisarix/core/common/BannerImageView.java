/*
 * Image view that draws its picture through a RoundedShader, so the corner radius can be read and
 * changed at run time.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.github.siyamed.shapeimageview.shader.RoundedShader;
import com.github.siyamed.shapeimageview.shader.ShaderHelper;

public class BannerImageView extends ShaderImageView {

    private RoundedShader shader;

    public BannerImageView(Context context) {
        super(context);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ShaderHelper createImageViewHelper() {
        // Keeps the shader created here. Until this method runs the field is null, so getRadius
        // returns 0 and setRadius does nothing.
        shader = new RoundedShader();
        return shader;
    }

    public final int getRadius() {
        if (this.shader != null) {
            return this.shader.getRadius();
        }
        else {
            return 0;
        }
    }

    public final void setRadius(int radius) {
        if (this.shader != null) {
            this.shader.setRadius(radius);
            // Redraws so the new radius shows at once.
            this.invalidate();
        }
    }
}
