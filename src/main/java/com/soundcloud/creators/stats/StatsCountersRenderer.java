/*
 * Formats each count as a plural string resource filled with the locale-formatted number, and
 * hands it to the matching setter on a StatsSummaryCountersView. The five bind methods differ only
 * in which plurals resource and which setter they use. formatPlays is package-visible so play
 * counts can also be formatted without a view.
 */
package com.soundcloud.creators.stats;

import android.content.res.Resources;

import com.soundcloud.creators.R;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes counts into a StatsSummaryCountersView as labelled, locale-formatted numbers, e.g.
 * "1,234 plays".
 */
public class StatsCountersRenderer {

    private final Resources resources;
    private final NumberFormat numberFormat;

    StatsCountersRenderer(Resources resources, NumberFormat numberFormat) {
        this.resources = resources;
        this.numberFormat = numberFormat;
    }

    /**
     * NumberFormat.getInstance gives the locale's grouping and decimal rules, and the locale is
     * fixed when the renderer is built.
     */
    public static StatsCountersRenderer create(Resources resources, Locale locale) {
        return new StatsCountersRenderer(resources, NumberFormat.getInstance(locale));
    }

    public void bindPlays(StatsSummaryCountersView view, int count) {
        view.setPlays(formatPlays(count));
    }

    public void bindLikes(StatsSummaryCountersView view, int count) {
        view.setLikes(format(R.plurals.stats_likes, count));
    }

    public void bindReposts(StatsSummaryCountersView view, int count) {
        view.setReposts(format(R.plurals.stats_reposts, count));
    }

    public void bindComments(StatsSummaryCountersView view, int count) {
        view.setComments(format(R.plurals.stats_comments, count));
    }

    public void bindDownloads(StatsSummaryCountersView view, int count) {
        view.setDownloads(format(R.plurals.stats_downloads, count));
    }

    /**
     * Returns the same text that bindPlays puts into the view.
     */
    String formatPlays(int count) {
        return format(R.plurals.stats_plays, count);
    }

    /**
     * The plural form follows the count; the number itself is formatted in this renderer's locale.
     */
    private String format(int pluralsId, int count) {
        // The plural form is picked from the raw int and the formatted string fills the
        // placeholder. For example, 1234 in an English locale picks the "other" form and inserts
        // "1,234".
        return resources.getQuantityString(pluralsId, count, numberFormat.format(count));
    }
}
