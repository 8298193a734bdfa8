/*
 * Colours every @-mention in a TextView's displayed text, using MentionScanner to find the ranges.
 * The transformation returns styled text for display. hasMentions applies the same scan so callers
 * can test text with the same rule.
 */
package com.soundcloud.creators.comments;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.List;

final class MentionTransformationMethod implements TransformationMethod {

    private final MentionScanner scanner;
    /**
     * Colour int handed to each ForegroundColorSpan.
     */
    private final int mentionColor;

    /**
     * The only way to build an instance, since the constructor is private. Each instance gets its
     * own scanner.
     */
    public static MentionTransformationMethod create(int mentionColor) {
        final MentionScanner scanner = new MentionScanner();
        return new MentionTransformationMethod(scanner, mentionColor);
    }

    private MentionTransformationMethod(MentionScanner scanner, int mentionColor) {
        this.scanner = scanner;
        this.mentionColor = mentionColor;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Scans on every call, so the colouring follows the current text.
        final List<MentionScanner.MentionRange> mentions = scanner.scan(source);

        if (!mentions.isEmpty()) {
            // Spans are added to this SpannableString, not to source.
            final SpannableString spannableContent = new SpannableString(source);
            for (MentionScanner.MentionRange mention : mentions) {
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a mention's start joins the
                // span, but text inserted at its end does not.
                spannableContent.setSpan(
                        new ForegroundColorSpan(mentionColor),
                        mention.startIndex,
                        mention.endIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannableContent;
        } else {
            // With no mentions the source is returned unchanged and no new object is made.
            return source;
        }
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                               int direction, Rect previouslyFocusedRect) {
        // NO OP
    }

    /**
     * Runs a full scan and drops the ranges. Returns true when there is at least one mention.
     */
    public boolean hasMentions(CharSequence content) {
        return !scanner.scan(content).isEmpty();
    }

}
