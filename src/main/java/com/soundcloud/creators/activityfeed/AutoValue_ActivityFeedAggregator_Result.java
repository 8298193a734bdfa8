/*
 * Immutable pair of one feed page and a count of pages loaded, compared by value over both fields.
 * The constructor rejects a null page, so equals and hashCode can dereference it without a check.
 */
package com.soundcloud.creators.activityfeed;

/**
 * The constructor takes the page first and the count second, the reverse of the accessors' order.
 */
final class AutoValue_ActivityFeedAggregator_Result extends ActivityFeedAggregator.Result {

  private final ActivityFeed page;
  private final int pagesLoaded;

  AutoValue_ActivityFeedAggregator_Result(
      ActivityFeed page,
      int pagesLoaded) {
    if (page == null) {
      throw new NullPointerException("Null page");
    }
    this.page = page;
    this.pagesLoaded = pagesLoaded;
  }

  @Override
  public int pagesLoaded() {
    return pagesLoaded;
  }

  @Override
  public ActivityFeed page() {
    return page;
  }

  @Override
  public String toString() {
    return "Result{"
        + "pagesLoaded=" + pagesLoaded + ", "
        + "page=" + page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityFeedAggregator.Result) {
      ActivityFeedAggregator.Result that = (ActivityFeedAggregator.Result) o;
      // The argument may be any Result, not only this class, so the fields are read through its
      // accessors.
      return (this.pagesLoaded == that.pagesLoaded())
           && (this.page.equals(that.page()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes each field in turn: multiply by 1000003, then XOR in the field. With
    // pagesLoaded 2, the first round gives 1000003 ^ 2 = 1000001.
    int h = 1;
    h *= 1000003;
    h ^= this.pagesLoaded;
    h *= 1000003;
    h ^= this.page.hashCode();
    return h;
  }

}
