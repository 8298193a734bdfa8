/*
 * Fills the CreatorsApplication fields that the graph supplies. It first runs the Application
 * supertype's injector, then takes a TrackingBroker and a FabricInitialiser from their providers
 * and stores them on the instance. CreatorsApplication.onCreate calls this through
 * component.inject and only afterwards calls initialise on the stored initialiser, so injection
 * must come first.
 */
package com.soundcloud.creators;

import android.app.Application;

import com.soundcloud.reporting.FabricInitialiser;
import com.soundcloud.tracking.TrackingBroker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreatorsApplication_MembersInjector implements MembersInjector<CreatorsApplication> {
    private final MembersInjector<Application> supertypeInjector;
    private final Provider<TrackingBroker> trackingBrokerProvider;
    private final Provider<FabricInitialiser> fabricInitialiserProvider;

    public CreatorsApplication_MembersInjector(
            MembersInjector<Application> supertypeInjector,
            Provider<TrackingBroker> trackingBrokerProvider,
            Provider<FabricInitialiser> fabricInitialiserProvider) {
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert trackingBrokerProvider != null;
      this.trackingBrokerProvider = trackingBrokerProvider;
      assert fabricInitialiserProvider != null;
      this.fabricInitialiserProvider = fabricInitialiserProvider;
    }

    @Override
    public void injectMembers(CreatorsApplication instance) {
      // A null target fails at once with a clear message, rather than as a bare
      // NullPointerException on the first field write.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Inherited fields are filled first, so the subclass fields below are set on an instance
      // whose supertype part is already injected.
      supertypeInjector.injectMembers(instance);
      // Getting the broker is what creates it, and with it the tracking subscription and timer.
      instance.trackingBroker = trackingBrokerProvider.get();
      instance.fabricInitialiser = fabricInitialiserProvider.get();
    }

    public static MembersInjector<CreatorsApplication> create(
        MembersInjector<Application> supertypeInjector,
        Provider<TrackingBroker> trackingBrokerProvider,
        Provider<FabricInitialiser> fabricInitialiserProvider) {
      return new CreatorsApplication_MembersInjector(
          supertypeInjector, trackingBrokerProvider, fabricInitialiserProvider);
    }

}
