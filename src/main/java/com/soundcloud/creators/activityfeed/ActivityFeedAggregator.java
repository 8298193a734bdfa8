/*
 * Loads activity feed pages until the combined feed holds at least enoughItems items or has no
 * next page, then emits one combined result. The incoming page observable is placed in a subject
 * of observables, which is flattened. Each page is wrapped as a one-page Result and folded by
 * scan. After each fold, if more is needed, the paging function is called with the combined feed
 * and its observable is pushed into the same subject, so the next page flows back through the
 * chain.
 */
package com.soundcloud.creators.activityfeed;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.UtilityFunctions;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class ActivityFeedAggregator implements Observable.Transformer<ActivityFeed, ActivityFeedAggregator.Result> {
    /**
     * Target item count: paging stops once the combined feed reaches this size.
     */
    private final int enoughItems;
    /**
     * Given the combined feed so far, returns the observable for the next page. The feed's nextUrl
     * is always the most recently loaded page's link.
     */
    final Func1<ActivityFeed, Observable<ActivityFeed>> pagingFunction;

    public ActivityFeedAggregator(int enoughItems, Func1<ActivityFeed, Observable<ActivityFeed>> pagingFunction) {
        this.enoughItems = enoughItems;
        this.pagingFunction = pagingFunction;
    }

    @Override
    public final Observable<Result> call(Observable<ActivityFeed> originalPage) {
        // the bufferPages subject will receive pages until it is completed
        final Subject<Observable<ActivityFeed>, Observable<ActivityFeed>> bufferPages = BehaviorSubject.create(originalPage);

        // takeUntil passes on the first result that needs no more pages and then stops, so
        // doOnNext sees that result but pushes nothing for it. If the source emits no page, last
        // signals an error rather than an empty result. finallyDo completes the subject once the
        // chain terminates.
        return bufferPages.flatMap(UtilityFunctions.identity())
                .map(toResult()) // emitted items are converted to results
                .scan(accumulateResults()) // results are accumulated
                .takeUntil(activityFeedHasEnoughItems()) // we take until aggregated activity feed contains
                // enoughItems items or there is no next page
                .doOnNext(new Action1<Result>() {
                    @Override
                    public void call(Result results) {
                        // this side effect loads following pages if needed
                        ActivityFeed activityFeed = results.page();
                        // Uses the same test as takeUntil, so a page is requested only for a
                        // result that did not stop the chain.
                        if (shouldLoadNext(activityFeed)) {
                            bufferPages.onNext(pagingFunction.call(activityFeed));
                        }
                    }
                })
                .last() // we are only interested in the last result
                .finallyDo(complete(bufferPages)); // nobody will subscribe to bufferPages after `last`,
                // but let's complete it properly
    }

    private static Func1<ActivityFeed, Result> toResult() {
        return new Func1<ActivityFeed, Result>() {
            @Override
            public Result call(ActivityFeed incomingPage) {
                return Result.only(incomingPage);
            }
        };
    }

    private static Func2<Result, Result, Result> accumulateResults() {
        return new Func2<Result, Result, Result>() {
            @Override
            public Result call(Result accumulatorResult, Result nextResult) {
                return accumulatorResult.add(nextResult);
            }
        };
    }

    private Func1<Result, Boolean> activityFeedHasEnoughItems() {
        return new Func1<Result, Boolean>() {
            @Override
            public Boolean call(Result accumulatedResults) {
                // Stops on the first accumulated result that needs no further page.
                return !shouldLoadNext(accumulatedResults.page());
            }
        };
    }

    final boolean shouldLoadNext(final ActivityFeed activityFeed) {
        // Both conditions are needed. With enoughItems 20, a 15-item first page with a next link
        // loads another page; a 10-item second page brings the total to 25, so paging stops. A
        // 15-item page with no next link also stops.
        return activityFeed.nextUrl().isPresent() && activityFeed.size() < enoughItems;
    }

    private static Action0 complete(final Subject<Observable<ActivityFeed>, Observable<ActivityFeed>> bufferPages) {
        return new Action0() {
            @Override
            public void call() {
                // Ends the subject so the flatMap over it can complete as well.
                bufferPages.onCompleted();
            }
        };
    }

    /**
     * A combined feed plus how many pages went into it.
     */
    public abstract static class Result {
        public abstract int pagesLoaded();

        public abstract ActivityFeed page();

        public int size() {
            return page().size();
        }

        /**
         * Concatenates items with this result's items first, keeps the incoming page's next link,
         * and sums page counts. For example, three pages folded by scan give pagesLoaded 3.
         */
        public Result add(Result result) {
            final ActivityFeed nextActivityFeed = result.page();
            // Presizes the list to the combined item count, so adding both lists needs no
            // regrowth.
            final List<ActivityFeedItem> allItems = new ArrayList<>(size() + nextActivityFeed.size());
            allItems.addAll(page().items());
            allItems.addAll(nextActivityFeed.items());

            final ActivityFeed aggregatedActivityFeed = ActivityFeed.create(allItems, nextActivityFeed.nextUrl());
            return new AutoValue_ActivityFeedAggregator_Result(aggregatedActivityFeed,
                    this.pagesLoaded() + result.pagesLoaded());
        }

        public static Result only(ActivityFeed activityFeed) {
            // A single page counts as one loaded page, which add then sums.
            return new AutoValue_ActivityFeedAggregator_Result(activityFeed, 1);
        }
    }
}
