/*
 * Text transformation that underlines the whole displayed text and leaves focus changes untouched.
 */
package com.soundcloud.ui;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

public class UnderlineTransformationMethod implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence sequence, View view) {
        // Each call wraps the text in a new spannable, so the source is left as it was; empty text
        // gets a span from 0 to 0.
        SpannableString spannableString = new SpannableString(sequence);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // no-op
    }
}
