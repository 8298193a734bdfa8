/*
 * Loads the creator activity feed from the backend page by page and converts each raw response
 * into an ActivityFeed. The first request asks for maxItems entries and is composed through
 * ActivityFeedAggregator together with the paging function, whose results are unwrapped back to
 * pages. Later pages follow each page's next URL through the request factory and the backend. When
 * a page has no next URL, the shared NO_MORE_PAGES constant is returned, and pager() turns that
 * into Pager.finish().
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.Observables;
import com.soundcloud.rx.Pager;

import rx.Observable;
import rx.functions.Func1;

class ActivityFeedOperations {

    /**
     * pager() compares against this by reference, so the paging function must return this exact
     * instance to signal the end.
     */
    static final Observable<ActivityFeed> NO_MORE_PAGES = Observable.empty();
    private final Backend<ApiActivityFeed> backend;
    private final Converter<ApiActivityFeed, ActivityFeed> converter;
    private final int maxItems;

    final ActivityFeedRequestFactory requestFactory;

    ActivityFeedOperations(Backend<ApiActivityFeed> backend,
                           ActivityFeedRequestFactory requestFactory,
                           Converter<ApiActivityFeed, ActivityFeed> converter,
                           int maxItems) {
        // A page size of zero or less is rejected here, before any request is built.
        Preconditions.checkArgument(maxItems > 0);
        this.backend = Preconditions.checkNotNull(backend);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
        this.converter = Preconditions.checkNotNull(converter);
        this.maxItems = maxItems;
    }

    final Observable<ActivityFeed> execute(HttpRequest request) {
        return backend.execute(request).map(converter);
    }

    final Func1<ActivityFeed, Observable<ActivityFeed>> pagingFunction() {
        return new Func1<ActivityFeed, Observable<ActivityFeed>>() {
            @Override
            public Observable<ActivityFeed> call(ActivityFeed page) {
                // Returning the constant itself, not a fresh empty observable, is what lets
                // pager() detect the last page.
                return page.nextUrl().isPresent() ? nextActivityFeed(page) : NO_MORE_PAGES;
            }
        };
    }

    private Func1<ActivityFeedAggregator.Result, ActivityFeed> toActivityFeed() {
        return new Func1<ActivityFeedAggregator.Result, ActivityFeed>() {
            @Override
            public ActivityFeed call(ActivityFeedAggregator.Result result) {
                return result.page();
            }
        };
    }

    private Func1<HttpUrl, Observable<ActivityFeed>> urlToFeed() {
        return new Func1<HttpUrl, Observable<ActivityFeed>>() {
            @Override
            public Observable<ActivityFeed> call(HttpUrl url) {
                return execute(requestFactory.request(url));
            }
        };
    }

    Observable<ActivityFeed> activityFeed() {
        return execute(requestFactory.request(maxItems))
                .compose(new ActivityFeedAggregator(maxItems, pagingFunction()))
                .map(toActivityFeed());
    }

    Observable<ActivityFeed> nextActivityFeed(ActivityFeed activityFeed) {
        return Observables.from(activityFeed.nextUrl())
                .flatMap(urlToFeed());
    }

    Pager.PagingFunction<ActivityFeed> pager(final ExecutionStrategy<ActivityFeed> executionStrategy) {
        return new Pager.PagingFunction<ActivityFeed>() {
            @Override
            public Observable<ActivityFeed> call(ActivityFeed previousPage) {
                Observable<ActivityFeed> next = pagingFunction().call(previousPage);
                // Equality here is identity with the constant, so only the no-next-URL case
                // finishes paging; real next pages get the caller's execution strategy.
                return NO_MORE_PAGES.equals(next) ? Pager.<ActivityFeed>finish() : next.compose(executionStrategy);
            }
        };
    }
}
