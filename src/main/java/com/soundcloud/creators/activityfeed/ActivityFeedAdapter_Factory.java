/*
 * Builds an ActivityFeedAdapter for Dagger. The cell renderer from its provider goes into the
 * constructor, and the members injector then fills the adapter's injected fields before it is
 * returned.
 */
package com.soundcloud.creators.activityfeed;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ActivityFeedAdapter_Factory implements Factory<ActivityFeedAdapter> {
  private final MembersInjector<ActivityFeedAdapter> membersInjector;

  private final Provider<ActivityFeedCellRenderer> cellRendererProvider;

  public ActivityFeedAdapter_Factory(
      MembersInjector<ActivityFeedAdapter> membersInjector,
      Provider<ActivityFeedCellRenderer> cellRendererProvider) {
    // These are assert statements, so null providers are only caught when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cellRendererProvider != null;
    this.cellRendererProvider = cellRendererProvider;
  }

  @Override
  public ActivityFeedAdapter get() {
    ActivityFeedAdapter adapter = new ActivityFeedAdapter(cellRendererProvider.get());
    // Field injection has to come after construction because it needs the instance; returning
    // before this line would leave those fields unset.
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<ActivityFeedAdapter> create(
      MembersInjector<ActivityFeedAdapter> membersInjector,
      Provider<ActivityFeedCellRenderer> cellRendererProvider) {
    return new ActivityFeedAdapter_Factory(membersInjector, cellRendererProvider);
  }
}
