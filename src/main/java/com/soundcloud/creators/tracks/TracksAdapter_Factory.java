/*
 * Builds a TracksAdapter on each get() call: the adapter is constructed with a cell renderer from
 * the provider, then its injectable members are filled by the members injector before it is
 * returned.
 */
package com.soundcloud.creators.tracks;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksAdapter_Factory implements Factory<TracksAdapter> {
  private final MembersInjector<TracksAdapter> membersInjector;
  private final Provider<TracksCellRenderer> cellRendererProvider;

  public TracksAdapter_Factory(
          MembersInjector<TracksAdapter> membersInjector, 
          Provider<TracksCellRenderer> cellRendererProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cellRendererProvider != null;
    this.cellRendererProvider = cellRendererProvider;
  }

  @Override
  public TracksAdapter get() {  
    TracksAdapter instance = new TracksAdapter(cellRendererProvider.get());
    // Member injection must follow construction because it writes into the instance just created;
    // the caller receives the adapter only after both steps are done.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TracksAdapter> create(
          MembersInjector<TracksAdapter> membersInjector, 
          Provider<TracksCellRenderer> cellRendererProvider) {  
    return new TracksAdapter_Factory(membersInjector, cellRendererProvider);
  }
}
