package com.soundcloud.android.presentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.ui.EmptyView;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Shows a CollectionBinding in the fragment's R.id.ak_recycler_view, with android.R.id.empty as
 * its empty view. The binding outlives the view: a new view of a retained fragment gets the same
 * adapter and the binding's current state. A screen that is a RefreshableScreen gets
 * pull-to-refresh, which replaces the binding with onRefreshBinding().
 */
public abstract class RecyclerViewPresenter<ItemT> extends SupportFragmentLightCycleDispatcher<Fragment> {

    /**
     * The next page is requested once the last visible row is this close to the end.
     */
    private static final int PAGING_THRESHOLD = 5;

    private final EmptyViewStatusBinder emptyViewStatusBinder;
    private final SwipeRefreshAttacher swipeRefreshAttacher;
    private final Options options;

    private Bundle fragmentArguments;
    private CollectionBinding<ItemT> binding;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private Subscription viewSubscription = Subscriptions.empty();

    protected RecyclerViewPresenter(EmptyViewStatusBinder emptyViewStatusBinder,
                                    SwipeRefreshAttacher swipeRefreshAttacher,
                                    Options options) {
        this.emptyViewStatusBinder = emptyViewStatusBinder;
        this.swipeRefreshAttacher = swipeRefreshAttacher;
        this.options = options;
    }

    protected abstract CollectionBinding<ItemT> onBuildBinding(Bundle fragmentArguments);

    /**
     * The binding that replaces the current one on refresh; by default a new one from
     * onBuildBinding. It should use the same adapter.
     */
    protected CollectionBinding<ItemT> onRefreshBinding() {
        return onBuildBinding(fragmentArguments);
    }

    /**
     * Called for a row click when the options ask for item clicks.
     */
    protected void onItemClicked(View itemView, int position) {
    }

    protected CollectionBinding<ItemT> getBinding() {
        return binding;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * Builds the binding without connecting it.
     */
    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        super.onCreate(fragment, bundle);
        fragmentArguments = fragment.getArguments();
        binding = onBuildBinding(fragmentArguments);
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);
        // The views are set before attaching, because a RefreshableScreen may ask for them.
        recyclerView = (RecyclerView) view.findViewById(R.id.ak_recycler_view);
        emptyView = (EmptyView) view.findViewById(android.R.id.empty);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        if (options.useItemClickListener) {
            binding.adapter().setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View itemView) {
                    final int position = recyclerView.getChildAdapterPosition(itemView);
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClicked(itemView, position);
                    }
                }
            });
        }
        recyclerView.setAdapter(binding.adapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - PAGING_THRESHOLD
                        && binding.hasMorePages()) {
                    binding.loadNextPage();
                }
            }
        });

        if (fragment instanceof RefreshableScreen) {
            final RefreshableScreen screen = (RefreshableScreen) fragment;
            swipeRefreshAttacher.attach(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            }, screen.getRefreshLayout(), screen.getRefreshableViews());
        }
        subscribeView();
    }

    /**
     * Drops the old binding at once; its items stay in the adapter until the new binding's first
     * page replaces them, or for good if it fails.
     */
    protected void refresh() {
        binding.disconnect();
        binding = onRefreshBinding();
        binding.connect();
        if (recyclerView != null) {
            subscribeView();
        }
    }

    private void subscribeView() {
        viewSubscription.unsubscribe();
        viewSubscription = binding.state().subscribe(new Action1<CollectionBinding.State>() {
            @Override
            public void call(CollectionBinding.State state) {
                showState(state);
            }
        });
    }

    /**
     * The spinner shows while the list is empty and loading, or while a pulled refresh loads.
     * The empty view shows only when there is nothing else to show.
     */
    private void showState(CollectionBinding.State state) {
        final boolean empty = binding.adapter().getItemCount() == 0;
        if (state.isLoading()) {
            if (empty) {
                emptyView.setVisibility(View.GONE);
                swipeRefreshAttacher.setRefreshing(true);
            }
        } else {
            swipeRefreshAttacher.setRefreshing(false);
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            if (state.hasError()) {
                emptyViewStatusBinder.onError(emptyView, state.error());
            } else {
                emptyViewStatusBinder.onLoaded(emptyView);
            }
        }
    }

    /**
     * The adapter is detached from the old view, so it does not keep it alive.
     */
    @Override
    public void onDestroyView(Fragment fragment) {
        viewSubscription.unsubscribe();
        swipeRefreshAttacher.detach();
        recyclerView.setAdapter(null);
        recyclerView = null;
        emptyView = null;
        super.onDestroyView(fragment);
    }

    @Override
    public void onDestroy(Fragment fragment) {
        binding.disconnect();
        super.onDestroy(fragment);
    }

    public static final class Options {
        final boolean useItemClickListener;

        private Options(boolean useItemClickListener) {
            this.useItemClickListener = useItemClickListener;
        }

        public static Builder custom() {
            return new Builder();
        }

        public static final class Builder {
            private boolean useItemClickListener;

            public Builder useItemClickListener() {
                this.useItemClickListener = true;
                return this;
            }

            public Options build() {
                return new Options(useItemClickListener);
            }
        }
    }
}
