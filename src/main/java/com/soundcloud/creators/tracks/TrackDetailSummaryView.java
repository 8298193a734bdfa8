/*
 * A TrackItemView with no added behaviour. Having its own type lets TrackDetailRenderer's
 * overloaded bind send the header summary to TrackItemRenderer.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.util.AttributeSet;

public class TrackDetailSummaryView extends TrackItemView {
  public TrackDetailSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TrackDetailSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
