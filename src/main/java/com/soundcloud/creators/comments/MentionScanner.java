/*
 * Finds @-mentions in text and returns their character ranges in order of appearance. Each range
 * is a half-open pair of start and end indexes into the scanned text.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.java.collections.Lists;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MentionScanner {

    private static final Pattern MENTION_PATTERN = Pattern
            .compile("(@[A-Za-z0-9_-]+)");

    public List<MentionRange> scan(CharSequence textToScan) {
        final Matcher matcher = MENTION_PATTERN.matcher(textToScan);
        final List<MentionRange> mentions = Lists.newArrayList();
        while (matcher.find()) {
            mentions.add(new MentionRange(matcher.start(), matcher.end()));
        }
        return mentions;
    }

    public static final class MentionRange {

        public final int startIndex;
        /**
         * Exclusive: it is one past the mention's last character.
         */
        public final int endIndex;

        MentionRange(int startIndex, int endIndex) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }

}
