/*
 * Dagger component for the intro screens. It builds presenter providers from an IntroModule and
 * uses them to fill the presenter field of IntroActivity and IntroPageFragment. Instances come
 * only from builder() or create(). build() supplies a default module if none was set, and
 * initialize wires every provider and injector before any inject call. Each inject call asks its
 * provider again, so every target gets its own new presenter.
 */
package com.soundcloud.creators.intro;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.soundcloud.lightcycle.LightCycleAppCompatActivity;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class DaggerIntroComponent implements IntroComponent {

    private javax.inject.Provider<IntroPresenter> introPresenterProvider;
    private MembersInjector<IntroActivity> introActivityMembersInjector;
    private javax.inject.Provider<IntroPagePresenter> introPagePresenterProvider;
    private MembersInjector<IntroPageFragment> introPageFragmentMembersInjector;

    private DaggerIntroComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for a component built with a default IntroModule.
     */
    public static IntroComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {

        // Each provider is created before the injector that takes it, so this order must be kept.
        this.introPresenterProvider = IntroModule_IntroPresenterFactory.create(builder.introModule);

        this.introActivityMembersInjector =
                IntroActivity_MembersInjector.create(MembersInjectors.<LightCycleAppCompatActivity>noOp(), introPresenterProvider);

        this.introPagePresenterProvider = IntroModule_IntroPagePresenterFactory.create(builder.introModule);

        // Same pattern for fragments: a no-op superclass injector plus the page presenter
        // provider.
        this.introPageFragmentMembersInjector = IntroPageFragment_MembersInjector.create(
                MembersInjectors.<LightCycleSupportFragment>noOp(), introPagePresenterProvider);
    }

    @Override
    public void inject(IntroActivity activity) {
        introActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IntroPageFragment fragment) {
        introPageFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private IntroModule introModule;

        private Builder() {
        }

        public IntroComponent build() {
            // Without an explicit module, a new IntroModule is used.
            if (introModule == null) {
                this.introModule = new IntroModule();
            }
            return new DaggerIntroComponent(this);
        }

        public Builder introModule(IntroModule introModule) {
            // Rejects null at once, so build() never receives an explicitly set null module.
            if (introModule == null) {
                throw new NullPointerException("introModule");
            }
            this.introModule = introModule;
            return this;
        }
    }
}
