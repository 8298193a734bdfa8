/*
 * Tells a MultiAutoCompleteTextView where the mention token around the cursor begins and ends, and
 * how to finish a chosen completion. A token is a run of letters, digits, '_', '-' or '@'. The
 * widget uses findTokenStart and findTokenEnd to find the text to replace, and terminateToken to
 * finish the replacement.
 */
package com.soundcloud.creators.comments;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        // Walks left while the preceding character is a token character. In "hi @bo" with the
        // cursor at 6, the walk passes o, b and @ and stops at 3, before the space.
        int i = cursor;

        while (i > 0 && isMentionCharacter(text.charAt(i - 1))) {
            i--;
        }

        return i;
    }

    private boolean isMentionCharacter(char chr) {
        // Character.isLetterOrDigit also accepts non-ASCII letters and digits, which
        // MentionScanner's pattern does not match.
        return Character.isLetterOrDigit(chr) || chr == '_' || chr == '-' || chr == '@';
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        // Walks right from the cursor to the first non-token character. If none is found, it
        // returns the text length.
        int i = cursor;
        int len = text.length();

        while (i < len) {
            if (!isMentionCharacter(text.charAt(i))) {
                return i;
            } else {
                i++;
            }
        }

        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();

        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        // Appends one space after the completion so typing continues outside the token.
        final SpannableString sp = new SpannableString(text + " ");
        //noinspection ConstantConditions
        if (text instanceof Spanned) {
            // Copies every span of a Spanned input onto the new string at the same offsets, so
            // styling on the completion is kept.
            TextUtils.copySpansFrom(
                    (Spanned) text,
                    0, //start
                    text.length(), //end
                    Object.class,
                    sp,
                    0);
        }
        return sp;
    }
}
