/*
 * One page of activity items plus an optional link to the next page. Iteration and size both
 * delegate to the item list, so an empty list gives size zero. create builds the concrete value
 * class.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.optional.Optional;

import java.util.Iterator;
import java.util.List;

abstract class ActivityFeed implements Iterable<ActivityFeedItem> {
    public static ActivityFeed create(List<ActivityFeedItem> items,
                               Optional<HttpUrl> nextHref) {
        return new AutoValue_ActivityFeed(items, nextHref);
    }

    @Override
    public Iterator<ActivityFeedItem> iterator() {
        return items().iterator();
    }

    abstract List<ActivityFeedItem> items();

    public abstract Optional<HttpUrl> nextUrl();

    public int size() {
        return items().size();
    }
}
