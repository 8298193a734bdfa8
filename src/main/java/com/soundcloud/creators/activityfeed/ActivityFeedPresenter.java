/*
 * Drives the activity feed screen by binding the first feed page and the following pages to a
 * recycler view adapter, and sets up the empty state and dividers. The first page comes from
 * operations.activityFeed() and later pages from operations.pager(), and both go through the same
 * injected execution strategy. The binding is connected in onCreate, so loading starts when the
 * presenter is created. Setup that needs the view, such as the empty view image, the message and
 * the item dividers, waits for onViewCreated.
 */
package com.soundcloud.creators.activityfeed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.android.presentation.CollectionBinding;
import com.soundcloud.android.presentation.DividerItemDecoration;
import com.soundcloud.android.presentation.EmptyViewStatusBinder;
import com.soundcloud.android.presentation.ExpiringRecyclerViewPresenter;
import com.soundcloud.android.presentation.RecyclerViewPresenter;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.R;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.Pager;

import rx.Observable;

class ActivityFeedPresenter extends ExpiringRecyclerViewPresenter<ActivityFeedItem> {

    private final ActivityFeedOperations operations;
    private final ActivityFeedAdapter adapter;
    private final ExecutionStrategy<ActivityFeed> executionStrategy;

    ActivityFeedPresenter(SwipeRefreshAttacher swipeRefreshAttacher,
                          ActivityFeedOperations operations,
                          ActivityFeedAdapter adapter,
                          ExecutionStrategy<ActivityFeed> executionStrategy,
                          EmptyViewStatusBinder emptyViewStatusBinder) {
        super(emptyViewStatusBinder, swipeRefreshAttacher, options());
        this.operations = operations;
        this.adapter = adapter;
        this.executionStrategy = executionStrategy;
    }

    private Observable<ActivityFeed> feed() {
        // Composing here applies the execution strategy to the first page, and pager() hands the
        // same strategy on for later pages.
        return operations.activityFeed().compose(executionStrategy);
    }

    private static RecyclerViewPresenter.Options options() {
        return RecyclerViewPresenter.Options.custom().useItemClickListener().build();
    }

    private Pager.PagingFunction<ActivityFeed> pager() {
        return operations.pager(executionStrategy);
    }

    private void setupDividers(View view) {
        // The divider drawable and its height come from the view's resources, so the item
        // decoration can only be built once the view exists.
        Drawable drawable = view.getResources().getDrawable(R.drawable.shape_divider_full);
        int size = view.getResources().getDimensionPixelSize(R.dimen.activity_feed_item_divider_height);
        getRecyclerView().addItemDecoration(new DividerItemDecoration(drawable, size));
    }

    @Override
    protected CollectionBinding<ActivityFeedItem> onBuildBinding(Bundle bundle) {
        return CollectionBinding
                .from(feed())
                .withAdapter(adapter)
                .withPager(pager())
                .build();
    }

    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        super.onCreate(fragment, bundle);
        // Connects the binding right after the base class's onCreate, so the feed request starts
        // without waiting for the view.
        getBinding().connect();
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);
        getEmptyView().setImage(R.drawable.empty_activity);
        getEmptyView().setMessageText(R.string.activity_feed_empty_message);

        setupDividers(view);
    }
}
