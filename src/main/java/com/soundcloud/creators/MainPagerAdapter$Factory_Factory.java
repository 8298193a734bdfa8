/*
 * Supplies a MainPagerAdapter.Factory by calling its constructor directly with the NavigationModel
 * from the provider. No module method is involved, and each get() makes a new factory.
 */
package com.soundcloud.creators;

import com.soundcloud.creators.navigation.NavigationModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPagerAdapter$Factory_Factory implements Factory<MainPagerAdapter.Factory> {
  private final Provider<NavigationModel> navigationModelProvider;

  public MainPagerAdapter$Factory_Factory(Provider<NavigationModel> navigationModelProvider) {
    assert navigationModelProvider != null;
    this.navigationModelProvider = navigationModelProvider;
  }

  @Override
  public MainPagerAdapter.Factory get() {
    // No null check follows, because a constructor call cannot return null.
    return new MainPagerAdapter.Factory(navigationModelProvider.get());
  }

  public static Factory<MainPagerAdapter.Factory> create(Provider<NavigationModel> navigationModelProvider) {
    return new MainPagerAdapter$Factory_Factory(navigationModelProvider);
  }
}
