/*
 * Fills a TrackDetailView from a TrackDetail in four sections. The summary header is delegated to
 * TrackItemRenderer, the actions row gets a relative posting time and a share listener, the
 * description block shows or hides its body and tags, and the stats block gets five counters. The
 * private bind overloads are chosen by the declared types of the view getters, so each section's
 * view type decides which logic runs.
 */
package com.soundcloud.creators.tracks;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.creators.stats.StatsCountersRenderer;
import com.soundcloud.creators.stats.StatsSummaryCountersView;
import com.soundcloud.creators.stats.StatsSummaryView;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.Screen;

class TrackDetailRenderer {

  private final TrackItemRenderer trackItemRenderer;
  private final GenreAndTagsFormatter genreAndTagsFormatter;
  private final StatsCountersRenderer countersRenderer;
  private final EventBus eventBus;

  TrackDetailRenderer(
      TrackItemRenderer trackItemRenderer,
      GenreAndTagsFormatter genreAndTagsFormatter,
      StatsCountersRenderer countersRenderer,
      EventBus eventBus) {
    this.trackItemRenderer = trackItemRenderer;
    this.genreAndTagsFormatter = genreAndTagsFormatter;
    this.countersRenderer = countersRenderer;
    this.eventBus = eventBus;
  }

  /**
   * Each call picks a private overload from the getter's declared return type, so the four
   * sections are bound independently and in this order.
   */
  void bind(TrackDetailView view, TrackDetail trackDetail) {
    bind(view.getSummaryView(), trackDetail);
    bind(view.getActionsView(), trackDetail);
    bind(view.getDescriptionView(), trackDetail);
    bind(view.getStatsView(), trackDetail);
  }

  private void bind(TrackDetailSummaryView summaryView, TrackDetail trackDetail) {
    trackItemRenderer.bind(summaryView, trackDetail.track());
  }

  private void bind(TrackDetailActionsView actionsView, TrackDetail trackDetail) {
    // The span is measured from the current time: a createdAt two hours before now yields a phrase
    // such as "2 hours ago", which is then placed into the posted template.
    CharSequence timeSinceCreated = DateUtils.getRelativeTimeSpanString(trackDetail.createdAt().millis());
    actionsView.setCreatedAt(actionsView.getResources().getString(R.string.track_detail_posted_template, timeSinceCreated));
    // Every bind installs a new listener that replaces the previous one, and it carries the
    // screen, track URN, permalink and event bus it needs when the share button is tapped.
    actionsView.setOnShareClickListener(new ShareClickListener(Screen.TRACK_DETAILS, trackDetail.track().urn(), trackDetail.permalinkUrl(), eventBus));
  }

  private void bind(TrackDetailDescriptionView descriptionView, TrackDetail trackDetail) {
    Optional<String> description = trackDetail.description();
    // A missing genre is passed to the formatter as null. The Optional it returns, together with
    // the description, decides whether the block is visible.
    Optional<String> genreAndTags = genreAndTagsFormatter.format(trackDetail.genre().orNull(), trackDetail.tags());

    // Example: with no description but with genre and tags, the block is shown with only the tags
    // line. With both absent, the whole block is hidden and its children are left untouched.
    if (shouldShowDescriptionView(description, genreAndTags)) {
      descriptionView.setVisibility(View.VISIBLE);
      updateOrHide(descriptionView.getBodyView(), description);
      updateOrHide(descriptionView.getTagsView(), genreAndTags);
    } else {
      descriptionView.setVisibility(View.GONE);
    }
  }

  private boolean shouldShowDescriptionView(Optional<String> description, Optional<String> genreAndTags) {
    return description.isPresent() || genreAndTags.isPresent();
  }

  private void updateOrHide(TextView textView, Optional<String> value) {
    // Both branches set visibility explicitly, so a view reused for a second track does not keep a
    // line that was shown for the first.
    if (value.isPresent()) {
      textView.setVisibility(View.VISIBLE);
      textView.setText(value.get());
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  private void bind(StatsSummaryView statsSummaryView, TrackDetail trackDetail) {
    statsSummaryView.setTitle(R.string.track_detail_stats_title);

    // The stats are read once, and all five counters are taken from that same TrackStats object.
    final TrackStats trackStats = trackDetail.trackStats();
    final StatsSummaryCountersView counters = statsSummaryView.getCountersView();
    countersRenderer.bindPlays(counters, trackStats.playbackCount());
    countersRenderer.bindLikes(counters, trackStats.likeCount());
    countersRenderer.bindReposts(counters, trackStats.repostCount());
    countersRenderer.bindComments(counters, trackStats.commentCount());
    countersRenderer.bindDownloads(counters, trackStats.downloadCount());

    // The most-popular part of the shared stats view is always hidden on this screen.
    statsSummaryView.getMostPopularView().setVisibility(View.GONE);
  }
}
