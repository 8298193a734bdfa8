/*
 * Drives the tracks list. On create it connects a binding whose first page comes from
 * operations.tracks(), with later pages from the pager that operations supplies; a refresh builds
 * a new binding from freshTracks() instead. Every load goes through the same executionStrategy.
 * Both bindings share one adapter, and clicks look up positions in it.
 */
package com.soundcloud.creators.tracks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.android.presentation.CollectionBinding;
import com.soundcloud.android.presentation.EmptyViewStatusBinder;
import com.soundcloud.android.presentation.RecyclerViewPresenter;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.R;
import com.soundcloud.rx.ExecutionStrategy;

import rx.Observable;

/**
 * Presenter for the list of the signed-in user's tracks. A pull refreshes through freshTracks(),
 * which checks with the server instead of the HTTP cache; a click opens the track.
 */
class TracksPresenter extends RecyclerViewPresenter<Track> {

    private final TracksOperations operations;
    private final TracksAdapter adapter;
    private final TrackClickListener trackClickListener;
    /**
     * Composed onto the first page and also handed to the pager, so the first page and the later
     * ones are transformed the same way.
     */
    private final ExecutionStrategy<Tracks> executionStrategy;

    TracksPresenter(SwipeRefreshAttacher swipeRefreshAttacher,
                    TracksOperations operations,
                    TracksAdapter adapter,
                    TrackClickListener trackClickListener,
                    ExecutionStrategy<Tracks> executionStrategy,
                    EmptyViewStatusBinder emptyViewStatusBinder) {
        // useItemClickListener is what makes row clicks reach onItemClicked below.
        super(emptyViewStatusBinder, swipeRefreshAttacher, RecyclerViewPresenter.Options.custom().useItemClickListener().build());
        this.operations = operations;
        this.adapter = adapter;
        this.trackClickListener = trackClickListener;
        this.executionStrategy = executionStrategy;
    }

    @Override
    protected CollectionBinding<Track> onBuildBinding(Bundle fragmentArguments) {
        return binding(operations.tracks());
    }

    @Override
    protected CollectionBinding<Track> onRefreshBinding() {
        return binding(operations.freshTracks());
    }

    /**
     * Only the source of the first page differs between the initial load and a refresh; the
     * adapter and the pager are the same.
     */
    private CollectionBinding<Track> binding(Observable<Tracks> firstPage) {
        return CollectionBinding
                .from(firstPage.compose(executionStrategy))
                .withAdapter(adapter)
                .withPager(operations.pager(executionStrategy))
                .build();
    }

    /**
     * Loading starts before the view exists.
     */
    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        super.onCreate(fragment, bundle);
        getBinding().connect();
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);
        getEmptyView().setImage(R.drawable.empty_tracks);
        getEmptyView().setMessageText(R.string.tracks_empty_message);
    }

    @Override
    protected void onItemClicked(View itemView, int position) {
        // position indexes the shared adapter, so the listener receives the Track shown in the
        // clicked row.
        trackClickListener.onClick(adapter.getItem(position));
    }
}
