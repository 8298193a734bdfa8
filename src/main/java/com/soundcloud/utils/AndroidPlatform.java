/*
 * Static Android helpers that cannot be instantiated. hideKeyboardFor asks the input method
 * service to close the soft keyboard for the window the view is attached to.
 */
package com.soundcloud.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class AndroidPlatform {

    public static void hideKeyboardFor(View view) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private AndroidPlatform() {
    }
}
