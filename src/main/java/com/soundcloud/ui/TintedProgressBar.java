/*
 * Progress bar that tints its drawables with the app's primary colour, whichever of its three
 * constructors builds it.
 */
package com.soundcloud.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.soundcloud.creators.R;

public class TintedProgressBar extends ProgressBar {

    public TintedProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TintedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TintedProgressBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        tint(getIndeterminateDrawable());
        tint(getProgressDrawable());
    }

    private void tint(Drawable drawable) {
        // Either getter can return null, e.g. when the bar has only an indeterminate drawable, so
        // a null drawable is skipped.
        if (drawable != null) {
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primary));
        }
    }
}
