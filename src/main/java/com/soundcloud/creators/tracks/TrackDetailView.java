/*
 * A scrolling container that inflates its own children from a merge layout once XML inflation has
 * finished. It keeps the header, description and stats sections so TrackDetailRenderer can reach
 * them, and the summary and actions views are taken from inside the header.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.soundcloud.creators.R;
import com.soundcloud.creators.stats.StatsSummaryView;

public class TrackDetailView extends ScrollView {

  private TrackDetailHeaderView headerView;
  private TrackDetailDescriptionView descriptionView;
  private StatsSummaryView statsView;

  public TrackDetailView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrackDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Passing this with attachToRoot true adds the merge layout's children directly to this
    // ScrollView. The section fields stay null until this has run, so the getters must not be
    // called before inflation completes.
    LayoutInflater.from(getContext()).inflate(R.layout.merge_track_detail_view, this, true);

    headerView = (TrackDetailHeaderView) findViewById(R.id.track_detail_header);
    descriptionView = (TrackDetailDescriptionView) findViewById(R.id.track_detail_description);
    statsView = (StatsSummaryView) findViewById(R.id.track_detail_stats);
  }

  TrackDetailSummaryView getSummaryView() {
    return headerView.getSummaryView();
  }

  TrackDetailActionsView getActionsView() {
    return headerView.getActionsView();
  }

  TrackDetailDescriptionView getDescriptionView() {
    return descriptionView;
  }

  StatsSummaryView getStatsView() {
    return statsView;
  }
}
