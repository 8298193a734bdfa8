package com.soundcloud.android.presentation;

import com.soundcloud.rx.Pager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Feeds the pages of a source into an adapter. The first page replaces what the adapter holds, so
 * a refreshed binding can reuse the adapter of the binding it replaces; later pages, fetched
 * through the paging function, are appended. Pages are expected on the main thread.
 */
public final class CollectionBinding<ItemT> {

    private final Observable<? extends Iterable<ItemT>> source;
    private final NextPage<ItemT> nextPageFunction;
    private final RecyclerItemAdapter<ItemT> adapter;
    private final BehaviorSubject<State> state = BehaviorSubject.create();

    private CompositeSubscription subscription;
    private Observable<? extends Iterable<ItemT>> nextPage;
    private boolean loading;

    private CollectionBinding(Observable<? extends Iterable<ItemT>> source, NextPage<ItemT> nextPageFunction,
                              RecyclerItemAdapter<ItemT> adapter) {
        this.source = source;
        this.nextPageFunction = nextPageFunction;
        this.adapter = adapter;
    }

    public static <SourceT extends Iterable<ItemT>, ItemT> Builder<SourceT, ItemT> from(Observable<SourceT> source) {
        return new Builder<>(source);
    }

    public RecyclerItemAdapter<ItemT> adapter() {
        return adapter;
    }

    /**
     * Subscribes to the source once; later calls return the same subscription.
     */
    public Subscription connect() {
        if (subscription == null) {
            subscription = new CompositeSubscription();
            load(source, true);
        }
        return subscription;
    }

    public void disconnect() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Replays the latest state to each new subscriber.
     */
    public Observable<State> state() {
        return state.asObservable();
    }

    public boolean hasMorePages() {
        return nextPage != null;
    }

    /**
     * Does nothing while a page is loading or when there is no next page. A page that failed stays
     * the next page, so calling this again retries it.
     */
    public void loadNextPage() {
        if (!loading && nextPage != null && subscription != null && !subscription.isUnsubscribed()) {
            load(nextPage, false);
        }
    }

    private void load(Observable<? extends Iterable<ItemT>> page, final boolean firstPage) {
        loading = true;
        state.onNext(State.LOADING);
        subscription.add(page.subscribe(new Subscriber<Iterable<ItemT>>() {
            @Override
            public void onNext(Iterable<ItemT> items) {
                if (firstPage) {
                    adapter.clear();
                }
                adapter.addItems(items);
                nextPage = nextPageFunction == null ? null : nextPageFunction.after(items);
            }

            @Override
            public void onCompleted() {
                loading = false;
                state.onNext(State.LOADED);
            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                state.onNext(State.error(e));
            }
        }));
    }

    /**
     * Returns the page after the given one, or null when there is none.
     */
    private interface NextPage<ItemT> {
        Observable<? extends Iterable<ItemT>> after(Iterable<ItemT> page);
    }

    public static final class Builder<SourceT extends Iterable<ItemT>, ItemT> {
        private final Observable<SourceT> source;
        private RecyclerItemAdapter<ItemT> adapter;
        private Pager.PagingFunction<SourceT> pagingFunction;

        Builder(Observable<SourceT> source) {
            this.source = source;
        }

        public Builder<SourceT, ItemT> withAdapter(RecyclerItemAdapter<ItemT> adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Without a paging function the binding loads the source's pages only.
         */
        public Builder<SourceT, ItemT> withPager(Pager.PagingFunction<SourceT> pagingFunction) {
            this.pagingFunction = pagingFunction;
            return this;
        }

        public CollectionBinding<ItemT> build() {
            if (adapter == null) {
                throw new IllegalStateException("Adapter is required");
            }
            return new CollectionBinding<>(source, pagingFunction == null ? null : nextPage(pagingFunction), adapter);
        }

        /**
         * The pages come from the source of type SourceT, so the cast back holds. Pager.finish()
         * is compared by identity: it marks the last page.
         */
        private static <SourceT extends Iterable<ItemT>, ItemT> NextPage<ItemT> nextPage(
                final Pager.PagingFunction<SourceT> pagingFunction) {
            return new NextPage<ItemT>() {
                @SuppressWarnings("unchecked")
                @Override
                public Observable<? extends Iterable<ItemT>> after(Iterable<ItemT> page) {
                    final Observable<SourceT> next = pagingFunction.call((SourceT) page);
                    return next == Pager.<SourceT>finish() ? null : next;
                }
            };
        }
    }

    /**
     * LOADING while a page is being fetched, then LOADED, or an error with its cause.
     */
    public static final class State {
        static final State LOADING = new State(true, null);
        static final State LOADED = new State(false, null);

        private final boolean loading;
        private final Throwable error;

        private State(boolean loading, Throwable error) {
            this.loading = loading;
            this.error = error;
        }

        static State error(Throwable error) {
            return new State(false, error);
        }

        public boolean isLoading() {
            return loading;
        }

        public boolean hasError() {
            return error != null;
        }

        public Throwable error() {
            return error;
        }
    }
}
