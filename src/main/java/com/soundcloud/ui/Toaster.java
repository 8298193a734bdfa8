/*
 * Shows long or short toasts through the single context it holds.
 */
package com.soundcloud.ui;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void longToast(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public void shortToast(int resId, Object... formatArgs) {
        // Formats the string resource with the given arguments through getString, e.g. one
        // argument filling a %1$s placeholder, then shows it short.
        shortToast(context.getString(resId, formatArgs));
    }

    public void shortToast(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
