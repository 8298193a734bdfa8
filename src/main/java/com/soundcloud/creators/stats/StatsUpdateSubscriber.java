/*
 * Renders one run of the stats stream onto the stats screen's widgets; StatsPresenter creates a
 * new one for each subscribe. onStart hides the error view and starts the spinner, and onNext
 * binds the stats and reveals the content. onCompleted or onError stops the spinner, and onError
 * also swaps the content for the error view. For example, after a failed first load the content is
 * gone and the error shows; on a pull to refresh onStart hides the error, and the content stays
 * hidden until onNext arrives.
 */
package com.soundcloud.creators.stats;

import android.view.View;

import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.R;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.ui.EmptyView;

/**
 * Shows one load of the stats: the refresh spinner while it runs, then the summary or the error
 * view. Content already shown stays visible while a refresh runs.
 */
class StatsUpdateSubscriber extends DefaultSubscriber<Stats> {

    private final View contentView;
    private final StatsSummaryView summaryView;
    private final EmptyView emptyView;
    private final StatsCountersRenderer countersRenderer;
    private final SwipeRefreshAttacher swipeRefreshAttacher;

    StatsUpdateSubscriber(View contentView,
                          StatsSummaryView summaryView,
                          EmptyView emptyView,
                          StatsCountersRenderer countersRenderer,
                          SwipeRefreshAttacher swipeRefreshAttacher) {
        this.contentView = contentView;
        this.summaryView = summaryView;
        this.emptyView = emptyView;
        this.countersRenderer = countersRenderer;
        this.swipeRefreshAttacher = swipeRefreshAttacher;
    }

    @Override
    public void onStart() {
        emptyView.setVisibility(View.GONE);
        swipeRefreshAttacher.setRefreshing(true);
    }

    @Override
    public void onNext(Stats stats) {
        // Binding comes before showing, so the content never appears with unbound data.
        bind(stats);
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onCompleted() {
        // onNext does not stop the spinner, so it keeps turning until the stream completes or
        // fails.
        swipeRefreshAttacher.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        swipeRefreshAttacher.setRefreshing(false);
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.update(R.drawable.empty_error, R.string.stats_error_message);
    }

    private void bind(Stats stats) {
        // Every field is set on each onNext, so a later emission fully overwrites the earlier one,
        // the panel's visibility included.
        summaryView.setTitle(R.string.stats_summary_title);

        final StatsSummaryCountersView counters = summaryView.getCountersView();
        countersRenderer.bindPlays(counters, stats.playbackCount());
        countersRenderer.bindLikes(counters, stats.likeCount());
        countersRenderer.bindReposts(counters, stats.repostCount());
        countersRenderer.bindComments(counters, stats.commentCount());
        countersRenderer.bindDownloads(counters, stats.downloadCount());

        // A user without tracks has no most popular one.
        if (stats.mostPopularTrack().isPresent()) {
            final Stats.MostPopularTrack track = stats.mostPopularTrack().get();
            // The most popular track's play count is formatted by the same renderer that formats
            // the counters.
            summaryView.setMostPopularTrack(track.title(), countersRenderer.formatPlays(track.playbackCount()));
            summaryView.getMostPopularView().setVisibility(View.VISIBLE);
        } else {
            summaryView.getMostPopularView().setVisibility(View.GONE);
        }
    }
}
