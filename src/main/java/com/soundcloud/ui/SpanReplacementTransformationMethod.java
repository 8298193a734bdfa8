/*
 * Returns text with a character style laid over every match of a pattern; the mentions factory
 * colours each "@" run of letters, digits, underscores and hyphens. getTransformation walks the
 * pattern's split pieces and the matcher's finds in step, so each span starts where the text
 * before its match ends.
 */
package com.soundcloud.ui;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanReplacementTransformationMethod implements TransformationMethod {
    private static final Pattern MENTION_PATTERN = Pattern.compile("(@[A-Za-z0-9_-]+)");

    private final Pattern pattern;
    private final CharacterStyle characterStyle;

    public static SpanReplacementTransformationMethod createForMentions(int color) {
        CharacterStyle characterStyle = new ForegroundColorSpan(color);
        return new SpanReplacementTransformationMethod(MENTION_PATTERN, characterStyle);
    }

    SpanReplacementTransformationMethod(Pattern pattern, CharacterStyle characterStyle) {
        // the pattern has to have at least one capture group, as you can see in getTransformation
        this.pattern = pattern;
        this.characterStyle = characterStyle;
    }

    @Override
    public CharSequence getTransformation(CharSequence sequence, View view) {
        final Matcher matcher = pattern.matcher(sequence);

        if (matcher.find()) {
            SpannableString spannable = new SpannableString(sequence);

            // The -1 limit keeps trailing empty pieces; e.g. "hi @bob and @al" splits into "hi ",
            // " and ", "", which gives spans from 3 to 7 and from 12 to 15.
            String[] split = pattern.split(sequence, -1);
            int offset = 0;
            for (String piece : split) {
                // The offset moves past each match by the length of group 1, which lines up
                // because group 1 covers the whole match in the mention pattern.
                int start = offset + piece.length();
                String content = matcher.group(1);
                int matchLength = content.length();

                // A span object is attached once; setting it again moves it, so each match gets its own wrapper.
                spannable.setSpan(CharacterStyle.wrap(characterStyle), start, start + matchLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                offset = start + matchLength;

                if (!matcher.find()) {
                    break;
                }
            }
            return spannable;
        }
        // Text with no match comes back as given, and no spannable is built.
        return sequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction, Rect rect) { }
}
