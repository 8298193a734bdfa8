/*
 * An immutable value that holds a page's items and its optional next URL and compares by value.
 * Two feeds are equal when their item lists and their optionals are both equal, whatever concrete
 * ActivityFeed class the other one is.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.optional.Optional;

import java.util.List;

/**
 * Both fields are required; the last page has an absent nextUrl, never a null one.
 */
final class AutoValue_ActivityFeed extends ActivityFeed {

  private final List<ActivityFeedItem> items;
  private final Optional<HttpUrl> nextUrl;

  AutoValue_ActivityFeed(
      List<ActivityFeedItem> items,
      Optional<HttpUrl> nextUrl) {
    // The fields are checked in order, so when both are null the message names items.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    if (nextUrl == null) {
      throw new NullPointerException("Null nextUrl");
    }
    this.nextUrl = nextUrl;
  }

  @Override
  List<ActivityFeedItem> items() {
    // Returns the list stored by the constructor with no copy made, so later changes to the
    // caller's list show here.
    return items;
  }

  @Override
  public Optional<HttpUrl> nextUrl() {
    return nextUrl;
  }

  @Override
  public String toString() {
    return "ActivityFeed{"
        + "items=" + items + ", "
        + "nextUrl=" + nextUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityFeed) {
      ActivityFeed that = (ActivityFeed) o;
      return (this.items.equals(that.items()))
           && (this.nextUrl.equals(that.nextUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in with the multiplier 1000003 and an XOR, giving h = ((1*1000003) ^
    // items.hashCode()) * 1000003 ^ nextUrl.hashCode(). Equal feeds therefore hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    h *= 1000003;
    h ^= this.nextUrl.hashCode();
    return h;
  }

}
