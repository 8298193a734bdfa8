/*
 * Builds the application's object graph with Dagger. Builder collects module instances, build()
 * creates the root component, and initialize() turns each module factory into a Provider field.
 * Long-lived objects are wrapped in DoubleCheck so they are created once per root component. The
 * inner component classes for signed-in screens, login and the account authenticator read those
 * root fields directly, so their presenters share the root's session, event bus, tracking and
 * image loaders. Callers build the root once, ask it for a subcomponent, then call that
 * subcomponent's inject() on the activity, fragment or service.
 */
package com.soundcloud.creators;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

import com.facebook.CallbackManager;
import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.AccountAuthenticator;
import com.soundcloud.android.account.AccountAuthenticatorService;
import com.soundcloud.android.account.AccountAuthenticatorService_MembersInjector;
import com.soundcloud.android.account.AccountAuthenticator_Factory;
import com.soundcloud.android.account.AccountTypeConverter;
import com.soundcloud.android.account.AddAccountOptions;
import com.soundcloud.android.account.AuthenticatedLightCycle;
import com.soundcloud.android.account.AuthenticatorComponent;
import com.soundcloud.android.account.UserAccount;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.android.account.UserAccountRemoved;
import com.soundcloud.android.account.UserAccountStorage;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.authentication.ApiAuthenticationConverter;
import com.soundcloud.android.authentication.AuthenticationModule;
import com.soundcloud.android.authentication.AuthenticationModule_AuthenticationBackendFactory;
import com.soundcloud.android.authentication.AuthenticationModule_AuthenticationConverterFactory;
import com.soundcloud.android.authentication.AuthenticationModule_AuthenticationOperationsFactory;
import com.soundcloud.android.authentication.AuthenticationModule_EmailRequestFactoryFactory;
import com.soundcloud.android.authentication.AuthenticationModule_HttpClientFactory;
import com.soundcloud.android.authentication.AuthenticationModule_ThirdPartyTokenRequestFactoryFactory;
import com.soundcloud.android.authentication.AuthenticationOperations;
import com.soundcloud.android.authentication.AuthenticatorComponentImpl_PackageProxy;
import com.soundcloud.android.presentation.ActivityStateProvider;
import com.soundcloud.android.presentation.ActivityStateProvider_Factory;
import com.soundcloud.android.presentation.FragmentStateProvider;
import com.soundcloud.android.presentation.FragmentStateProvider_Factory;
import com.soundcloud.android.presentation.SwipeRefreshAttacher_Factory;
import com.soundcloud.android.profile.ApiUserProfile;
import com.soundcloud.android.profile.ApiUserProfileConverter;
import com.soundcloud.android.profile.ProfileModule;
import com.soundcloud.android.profile.ProfileModule_AuthenticationEndpointFactory;
import com.soundcloud.android.profile.ProfileModule_UserProfileBackendFactory;
import com.soundcloud.android.profile.ProfileModule_UserProfileConverterFactory;
import com.soundcloud.android.profile.ProfileModule_UserProfileOperationsFactory;
import com.soundcloud.android.profile.UserProfileEndpoint;
import com.soundcloud.android.profile.UserProfileOperations;
import com.soundcloud.api.Backend;
import com.soundcloud.api.BackendModule;
import com.soundcloud.api.BackendModule_DefaultErrorStrategyFactory;
import com.soundcloud.api.BackendModule_DefaultJsonParserFactory;
import com.soundcloud.api.BackendModule_MobileApiBaseUrlFactory;
import com.soundcloud.api.BackendModule_PublicApiBaseUrlFactory;
import com.soundcloud.api.BackendModule_SignInApiBaseUrlFactory;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.account.AccountModule;
import com.soundcloud.creators.account.AccountModule_AccountManagerFactory;
import com.soundcloud.creators.account.AccountModule_AccountTypeFactoryFactory;
import com.soundcloud.creators.account.AccountModule_AddAccountOptionsBundlerFactory;
import com.soundcloud.creators.account.AccountModule_ThrowableBundlerFactory;
import com.soundcloud.creators.account.AccountModule_UserAccountBundlerFactory;
import com.soundcloud.creators.account.AccountModule_UserAccountObservableBundlerFactory;
import com.soundcloud.creators.account.AccountModule_UserAccountOperationsFactory;
import com.soundcloud.creators.account.AccountModule_UserAccountStorageFactory;
import com.soundcloud.creators.account.AccountModule_UserSessionProviderFactory;
import com.soundcloud.creators.account.EmailLoginPresenter;
import com.soundcloud.creators.account.FacebookLoginPresenter;
import com.soundcloud.creators.account.GoogleLoginOperations;
import com.soundcloud.creators.account.GoogleLoginPresenter;
import com.soundcloud.creators.account.LoginComponent;
import com.soundcloud.creators.account.LoginFragment;
import com.soundcloud.creators.account.LoginFragment_MembersInjector;
import com.soundcloud.creators.account.LoginModule;
import com.soundcloud.creators.account.LoginModule_EmailLoginPresenterFactory;
import com.soundcloud.creators.account.LoginModule_ExecutionStrategyFactory;
import com.soundcloud.creators.account.LoginModule_FacebookLoginPresenterFactory;
import com.soundcloud.creators.account.LoginModule_GoogleLoginOperationsFactory;
import com.soundcloud.creators.account.LoginModule_GoogleLoginPresenterFactory;
import com.soundcloud.creators.account.LogoutComponent;
import com.soundcloud.creators.account.LogoutDialogFragment;
import com.soundcloud.creators.account.LogoutDialogFragment_MembersInjector;
import com.soundcloud.creators.account.LogoutModule;
import com.soundcloud.creators.account.LogoutModule_LogoutExecutionStrategyFactory;
import com.soundcloud.creators.account.LogoutPresenter;
import com.soundcloud.creators.account.LogoutPresenter_Factory;
import com.soundcloud.creators.activityfeed.ActivityFeedComponent;
import com.soundcloud.creators.activityfeed.ActivityFeedComponentImpl_PackageProxy;
import com.soundcloud.creators.activityfeed.ActivityFeedFragment;
import com.soundcloud.creators.activityfeed.ActivityFeedFragment_MembersInjector;
import com.soundcloud.creators.activityfeed.ActivityFeedModule;
import com.soundcloud.creators.activityfeed.ActivityFeedModule_ActivityFeedItemFactoryFactory;
import com.soundcloud.creators.activityfeed.ActivityFeedModule_ActivityFeedOperationsFactory;
import com.soundcloud.creators.activityfeed.ActivityFeedModule_ActivityFeedPresenterFactory;
import com.soundcloud.creators.comments.ApiReply;
import com.soundcloud.creators.comments.CommentReplyOperations;
import com.soundcloud.creators.comments.CommentsComponent;
import com.soundcloud.creators.comments.CommentsComponentImpl_PackageProxy;
import com.soundcloud.creators.comments.CommentsFragment;
import com.soundcloud.creators.comments.CommentsFragment_MembersInjector;
import com.soundcloud.creators.comments.CommentsModule;
import com.soundcloud.creators.comments.CommentsModule_AuthenticatedPresenterFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentReplyBackendFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentReplyOperationsFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentReplyPresenterFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentThreadBackendFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentThreadOperationsFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentThreadPresenterFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentsPresenterFactory;
import com.soundcloud.creators.comments.CommentsModule_CommentsRequestFactoryFactory;
import com.soundcloud.creators.navigation.NavigationModel;
import com.soundcloud.creators.settings.SettingsComponent;
import com.soundcloud.creators.settings.SettingsComponentImpl_PackageProxy;
import com.soundcloud.creators.settings.SettingsFragment;
import com.soundcloud.creators.settings.SettingsFragment_MembersInjector;
import com.soundcloud.creators.settings.SettingsPresenter_Factory;
import com.soundcloud.creators.stats.StatsComponent;
import com.soundcloud.creators.stats.StatsComponentImpl_PackageProxy;
import com.soundcloud.creators.stats.StatsFragment;
import com.soundcloud.creators.stats.StatsFragment_MembersInjector;
import com.soundcloud.creators.stats.StatsModule;
import com.soundcloud.creators.stats.StatsModule_StatsOperationsFactory;
import com.soundcloud.creators.stats.StatsModule_StatsPresenterFactory;
import com.soundcloud.creators.tracks.TrackDataModule;
import com.soundcloud.creators.tracks.TrackDataModule_DurationFormatterFactory;
import com.soundcloud.creators.tracks.TrackDataModule_PlaybackCountFormatterFactory;
import com.soundcloud.creators.tracks.TrackDataModule_TrackItemRendererFactory;
import com.soundcloud.creators.tracks.TrackDetailComponent;
import com.soundcloud.creators.tracks.TrackDetailComponentImpl_PackageProxy;
import com.soundcloud.creators.tracks.TrackDetailFragment;
import com.soundcloud.creators.tracks.TrackDetailFragment_MembersInjector;
import com.soundcloud.creators.tracks.TrackDetailModule;
import com.soundcloud.creators.tracks.TrackDetailModule_AuthenticatedPresenterFactory;
import com.soundcloud.creators.tracks.TrackDetailModule_TrackDetailOperationsFactory;
import com.soundcloud.creators.tracks.TrackDetailModule_TrackDetailPresenterFactory;
import com.soundcloud.creators.tracks.TrackDetailModule_TrackDetailRendererFactory;
import com.soundcloud.creators.tracks.TrackThumbnailLoader;
import com.soundcloud.creators.tracks.TracksAdapter_Factory;
import com.soundcloud.creators.tracks.TracksCellRenderer;
import com.soundcloud.creators.tracks.TracksCellRenderer_Factory;
import com.soundcloud.creators.tracks.TracksComponent;
import com.soundcloud.creators.tracks.TracksComponentImpl_PackageProxy;
import com.soundcloud.creators.tracks.TracksFragment;
import com.soundcloud.creators.tracks.TracksFragment_MembersInjector;
import com.soundcloud.creators.tracks.TracksModule;
import com.soundcloud.creators.tracks.TracksModule_TracksOperationsFactory;
import com.soundcloud.creators.tracks.TracksModule_TracksPresenterFactory;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.creators.user.UserFollowingOperations;
import com.soundcloud.creators.user.UserPreviewOperations;
import com.soundcloud.creators.userpreview.UserPreviewComponent;
import com.soundcloud.creators.userpreview.UserPreviewComponentImpl_PackageProxy;
import com.soundcloud.creators.userpreview.UserPreviewFragment;
import com.soundcloud.creators.userpreview.UserPreviewFragment_MembersInjector;
import com.soundcloud.creators.userpreview.UserPreviewModule;
import com.soundcloud.creators.userpreview.UserPreviewModule_AuthenticatedPresenterFactory;
import com.soundcloud.creators.userpreview.UserPreviewModule_UserFollowingOperationsFactory;
import com.soundcloud.creators.userpreview.UserPreviewModule_UserFollowingPresenterFactory;
import com.soundcloud.creators.userpreview.UserPreviewModule_UserPreviewOperationsFactory;
import com.soundcloud.creators.userpreview.UserPreviewModule_UserPreviewPresenterFactory;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.io.ConnectivityProvider;
import com.soundcloud.io.ConnectivityProvider_Factory;
import com.soundcloud.json.JsonParser;
import com.soundcloud.reporting.FabricInitialiser;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.time.DurationFormatter;
import com.soundcloud.tracking.EventLog;
import com.soundcloud.tracking.FragmentTracker;
import com.soundcloud.tracking.FragmentTracker$Factory_Factory;
import com.soundcloud.tracking.MainTabsTracker;
import com.soundcloud.tracking.MainTabsTracker_Factory;
import com.soundcloud.tracking.TrackingBroker;
import com.soundcloud.tracking.TrackingEventStorage;
import com.soundcloud.tracking.TrackingModule;
import com.soundcloud.tracking.TrackingModule_EventGatewayClientFactory;
import com.soundcloud.tracking.TrackingModule_EventGatewayContextProviderFactory;
import com.soundcloud.tracking.TrackingModule_EventGatewayJsonBuilderFactory;
import com.soundcloud.tracking.TrackingModule_EventGatewaySinkFactory;
import com.soundcloud.tracking.TrackingModule_EventLogFactory;
import com.soundcloud.tracking.TrackingModule_TrackingBrokerFactory;
import com.soundcloud.tracking.TrackingModule_TrackingStorageFactory;
import com.soundcloud.tracking.eventgateway.EventGatewayClient;
import com.soundcloud.tracking.eventgateway.EventGatewayContextProvider;
import com.soundcloud.tracking.eventgateway.EventGatewaySink;
import com.soundcloud.tracking.events.TrackingEventSerializer;
import com.soundcloud.ui.Toaster;
import com.soundcloud.utils.Device;
import com.soundcloud.utils.Device_Factory;

import rx.Observable;

/**
 * Root component. Every inner class below is non-static, so it reaches these provider fields
 * through the enclosing instance. That is how each subcomponent shares the root's cached objects
 * instead of building its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Used only by inject(CreatorsApplication). It sets the application's tracking broker and Fabric
   * initialiser from the root's cached providers.
   */
  private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

  /**
   * Not wrapped in DoubleCheck. It comes from the ApplicationModule given to the Builder, which is
   * the one module build() will not create by default.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck in initialize(). Trackers, presenters and the tracking broker that ask
   * for it through this component therefore receive the same bus object.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Not cached at this level, so each get() goes back to the BackendModule factory. It is passed
   * into the tracking serializer and into every backend, error strategy and request factory in the
   * inner components.
   */
  private Provider<JsonParser> defaultJsonParserProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider;

  private Provider<Bundler<UserAccount>> userAccountBundlerProvider;

  private Provider<Bundler<Throwable>> throwableBundlerProvider;

  private Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Cached connectivity source built from the connectivity and telephony managers. It is read only
   * by the tracking context provider in this class.
   */
  private Provider<ConnectivityProvider> connectivityProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<Device> deviceProvider;

  private Provider<EventGatewayContextProvider> eventGatewayContextProvider;

  private Provider<TrackingEventSerializer> eventGatewayJsonBuilderProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Event log, and the tracking storage built on it, are both unscoped; a get() on them is not
   * cached here.
   */
  private Provider<EventLog> eventLogProvider;

  private Provider<TrackingEventStorage> trackingStorageProvider;

  private Provider<EventGatewayClient> eventGatewayClientProvider;

  private Provider<EventGatewaySink> eventGatewaySinkProvider;

  /**
   * The single tracking broker for this root component. It holds the event bus and the event
   * gateway sink chain.
   */
  private Provider<TrackingBroker> trackingBrokerProvider;

  private Provider<FabricInitialiser> fabricInitialiserProvider;

  /**
   * Cached session object built over the account storage. Many providers in every inner component
   * take it, and all of them read this one wrapper, so they share one session instance.
   */
  private Provider<UserSessionProvider> userSessionProvider;

  private Provider<UserAccountStorage> userAccountStorageProvider;

  /**
   * Root-level account operations, built from the Builder's AccountModule. LoginComponentImpl
   * reads this field; SignedInComponentImpl declares its own field with the same name.
   */
  private Provider<UserAccountOperations> userAccountOperationsProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<UserAvatarLoader> userAvatarLoaderProvider;

  private Provider<TrackThumbnailLoader> thumbnailLoaderProvider;

  /**
   * One FatalExceptionRelayer per root component. It is passed to the execution strategies and
   * presenters of the inner components.
   */
  private Provider<FatalExceptionRelayer> fatalsObserverProvider;

  private Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Not cached. Each get() asks the module for an intent built from the application and the cached
   * application properties.
   */
  private Provider<Intent> loginIntentProvider;

  private Provider<Toaster> toasterProvider;

  private Provider<NavigationModel> navigationModelProvider;

  /**
   * Private, so components come only from Builder.build(). The assert runs only when JVM
   * assertions are enabled. Without them, a null builder fails with a NullPointerException on the
   * first module read inside initialize().
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Entry point: call the module setters you need, then build(). Only applicationModule must be
   * supplied.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create() call receives the current value of the provider fields
   * passed to it, so a provider must be assigned before any later line that passes it on. A field
   * still null at that point would hand null to the factory. For example, resourcesProvider is
   * assigned before accountTypeFactoryProvider, which in turn is assigned before
   * userAccountStorageProvider takes it.
   */
  private void initialize(final Builder builder) {  

    this.applicationProvider = ApplicationModule_ApplicationFactory.create(builder.applicationModule);

    // DoubleCheck keeps the first object get() returns and hands it back on later calls,
    // thread-safely. Removing the wrap would let each dependent receive whatever the factory
    // returns on that call.
    this.eventBusProvider = DoubleCheck.provider(ApplicationModule_EventBusFactory.create(builder.applicationModule));

    this.defaultJsonParserProvider = BackendModule_DefaultJsonParserFactory.create(builder.backendModule);

    // Takes applicationProvider, which is why that field is assigned on the first line.
    this.accountManagerProvider = AccountModule_AccountManagerFactory.create(builder.accountModule, applicationProvider);

    this.addAccountOptionsBundlerProvider = AccountModule_AddAccountOptionsBundlerFactory.create(builder.accountModule);

    this.userAccountBundlerProvider = AccountModule_UserAccountBundlerFactory.create(builder.accountModule);

    this.throwableBundlerProvider = AccountModule_ThrowableBundlerFactory.create(builder.accountModule);

    // Combines the user-account and throwable bundlers, so both must already be assigned above.
    this.userAccountObservableBundlerProvider = AccountModule_UserAccountObservableBundlerFactory.create(builder.accountModule, userAccountBundlerProvider, throwableBundlerProvider);

    // Resources are needed next by the account type converter and later by the tracking client,
    // the Fabric initialiser and several inner components.
    this.resourcesProvider = ApplicationModule_ResourcesFactory.create(builder.applicationModule);

    // The field is declared at the bottom of the class; Java allows initialize() to assign it here
    // all the same. It is cached once per root component. The account storage below and the
    // AccountAuthenticator in AuthenticatorComponentImpl both read this same wrapper.
    this.accountTypeFactoryProvider = DoubleCheck.provider(AccountModule_AccountTypeFactoryFactory.create(builder.accountModule, resourcesProvider));

    // Account storage combines the account manager, add-account bundler, account observable
    // bundler and account type converter. It is cached, so the session provider and every account
    // operations provider read one storage object.
    this.userAccountStorageProvider = DoubleCheck.provider(AccountModule_UserAccountStorageFactory.create(builder.accountModule, accountManagerProvider, addAccountOptionsBundlerProvider, userAccountObservableBundlerProvider, accountTypeFactoryProvider));

    // Session built on the shared storage and cached. Every later provider that takes
    // userSessionProvider sees one object.
    this.userSessionProvider = DoubleCheck.provider(AccountModule_UserSessionProviderFactory.create(builder.accountModule, userAccountStorageProvider));

    this.connectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ConnectivityManagerFactory.create(builder.applicationModule));

    this.telephonyManagerProvider = DoubleCheck.provider(ApplicationModule_TelephonyManagerFactory.create(builder.applicationModule));

    // Connectivity needs both system manager providers, so the two lines above must stay before
    // it.
    this.connectivityProvider = DoubleCheck.provider(ConnectivityProvider_Factory.create(connectivityManagerProvider, telephonyManagerProvider));

    this.contentResolverProvider = DoubleCheck.provider(ApplicationModule_ContentResolverFactory.create(builder.applicationModule));

    // Device information is cached and built from the cached content resolver.
    this.deviceProvider = DoubleCheck.provider(Device_Factory.create(contentResolverProvider));

    // Tracking context combines session, connectivity and device. It is unscoped itself, but the
    // three providers it takes are all cached, so each context built draws on the same three
    // objects.
    this.eventGatewayContextProvider = TrackingModule_EventGatewayContextProviderFactory.create(builder.trackingModule, userSessionProvider, connectivityProvider, deviceProvider);

    // The serializer needs both the JSON parser and the context provider, so both are assigned
    // above.
    this.eventGatewayJsonBuilderProvider = TrackingModule_EventGatewayJsonBuilderFactory.create(builder.trackingModule, defaultJsonParserProvider, eventGatewayContextProvider);

    this.eventLogProvider = TrackingModule_EventLogFactory.create(builder.trackingModule, applicationProvider);

    this.trackingStorageProvider = TrackingModule_TrackingStorageFactory.create(builder.trackingModule, eventLogProvider);

    this.eventGatewayClientProvider = TrackingModule_EventGatewayClientFactory.create(builder.trackingModule, resourcesProvider);

    // The sink ties the serializer, event storage and gateway client together. None of these three
    // is cached at this level; the first cache point on this chain is the broker below.
    this.eventGatewaySinkProvider = TrackingModule_EventGatewaySinkFactory.create(builder.trackingModule, eventGatewayJsonBuilderProvider, trackingStorageProvider, eventGatewayClientProvider);

    // Cached broker built from the application, event bus and sink. The application and any other
    // injectee therefore share one broker and the sink it was built with.
    this.trackingBrokerProvider = DoubleCheck.provider(TrackingModule_TrackingBrokerFactory.create(builder.trackingModule, applicationProvider, eventBusProvider, eventGatewaySinkProvider));

    this.fabricInitialiserProvider = DoubleCheck.provider(ApplicationModule_FabricInitialiserFactory.create(builder.applicationModule, resourcesProvider));

    // The leading MembersInjectors.noOp() fills the supertype slot with an injector that does
    // nothing. The two providers supply the broker and Fabric initialiser, so both must be
    // assigned before this line.
    this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);

    // Both image loaders are cached and take the session provider. Presenters in several inner
    // components share these two objects.
    this.userAvatarLoaderProvider = DoubleCheck.provider(ImageLoaderModule_UserAvatarLoaderFactory.create(builder.imageLoaderModule, userSessionProvider));

    this.thumbnailLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ThumbnailLoaderFactory.create(builder.imageLoaderModule, userSessionProvider));

    this.fatalsObserverProvider = DoubleCheck.provider(ApplicationModule_FatalsObserverFactory.create(builder.applicationModule));

    // Cached here, before the login intent provider below is made, because that provider takes
    // this field as an argument.
    this.applicationPropertiesProvider = DoubleCheck.provider(ApplicationModule_ApplicationPropertiesFactory.create(builder.applicationModule, applicationProvider));

    this.loginIntentProvider = ApplicationModule_LoginIntentFactory.create(builder.applicationModule, applicationProvider, applicationPropertiesProvider);

    // Toaster and navigation model are cached singletons with no provider dependencies.
    this.toasterProvider = DoubleCheck.provider(ApplicationModule_ToasterFactory.create(builder.applicationModule));

    this.navigationModelProvider = DoubleCheck.provider(ApplicationModule_NavigationModelFactory.create(builder.applicationModule));

    // Unscoped operations over the cached account storage. It is assigned last, but only
    // LoginComponentImpl reads it, and that component can only be created after initialize() has
    // returned.
    this.userAccountOperationsProvider = AccountModule_UserAccountOperationsFactory.create(builder.accountModule, userAccountStorageProvider);

    // Cached, so every LoginComponentImpl from this root hands its Facebook presenter the same
    // CallbackManager.
    this.callbackManagerProvider = DoubleCheck.provider(ApplicationModule_CallbackManagerFactory.create(builder.applicationModule));
  }

  /**
   * Delegates to the injector built in initialize(). The application's members come from the
   * root's cached broker and Fabric initialiser.
   */
  @Override
  public void inject(CreatorsApplication creatorsApplication) {
    creatorsApplicationMembersInjector.injectMembers(creatorsApplication);
  }

  /**
   * Returns a new SignedInComponentImpl on every call. Its DoubleCheck-wrapped HTTP client is
   * therefore cached per returned component, not per application.
   */
  @Override
  public SignedInComponent signedInComponent() {
    return new SignedInComponentImpl();
  }

  /**
   * Each call builds a new login graph with a fresh LoginModule. The presenters it creates still
   * draw on the root's cached providers.
   */
  @Override
  public LoginComponent loginComponent() {
    return new LoginComponentImpl();
  }

  /**
   * Each call builds a new authenticator graph with its own BackendModule, AuthenticationModule
   * and ProfileModule.
   */
  @Override
  public AuthenticatorComponent authenticatorComponent() {
    return new AuthenticatorComponentImpl();
  }

  /**
   * Collects module instances before build(). Each setter throws a NullPointerException naming the
   * module when given null. A later call for the same module replaces the earlier instance.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private AccountModule accountModule;
    private ImageLoaderModule imageLoaderModule;
    private TrackingModule trackingModule;
    private BackendModule backendModule;

    private Builder() {}
    
    /**
     * A missing applicationModule throws IllegalStateException because it has no default. The
     * other modules default to new instances, which are stored back on the builder, so a second
     * build() reuses them. Each build() still returns a separate component whose DoubleCheck
     * providers cache separately.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      return new DaggerApplicationComponent(this);
    }
    
    /**
     * Required. Application, resources, system services, event bus and several other root
     * providers all come from this module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
    
    public Builder accountModule(AccountModule accountModule) {
      if (accountModule == null) {
        throw new NullPointerException("accountModule");
      }
      this.accountModule = accountModule;
      return this;
    }
    
    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      if (imageLoaderModule == null) {
        throw new NullPointerException("imageLoaderModule");
      }
      this.imageLoaderModule = imageLoaderModule;
      return this;
    }
    
    public Builder trackingModule(TrackingModule trackingModule) {
      if (trackingModule == null) {
        throw new NullPointerException("trackingModule");
      }
      this.trackingModule = trackingModule;
      return this;
    }
    
    public Builder backendModule(BackendModule backendModule) {
      if (backendModule == null) {
        throw new NullPointerException("backendModule");
      }
      this.backendModule = backendModule;
      return this;
    }
  }

  /**
   * Graph for signed-in screens. Its own HTTP client and account operations providers are read by
   * every screen component nested inside it, while everything else comes from the root.
   */
  private final class SignedInComponentImpl implements SignedInComponent {
    private final SignedInModule signedInModule;

    /**
     * A fresh AccountModule created in the constructor. It is separate from the instance given to
     * the root Builder.
     */
    private final AccountModule accountModule;

    private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

    /**
     * Cached HTTP client, one per SignedInComponentImpl instance.
     */
    private Provider<HttpClient> httpClientProvider;

    private Provider<UserAccountOperations> userAccountOperationsProvider;

    private SignedInComponentImpl() {  
      this.signedInModule = new SignedInModule();
      this.accountModule = new AccountModule();

      initialize();
    }
    
    private void initialize() {    

      // Built from the session and application providers. Nested screen components reach this
      // field for their HTTP calls, because AuthenticatorComponentImpl's client of the same name
      // is not in their scope.
      this.httpClientProvider = DoubleCheck.provider(SignedInModule_HttpClientFactory.create(signedInModule, userSessionProvider, applicationProvider));

      // Shadows the root field of the same name. Nested components see this one unless they
      // qualify the name.
      this.userAccountOperationsProvider = AccountModule_UserAccountOperationsFactory.create(accountModule, userAccountStorageProvider);

      // Built from the same root broker and Fabric initialiser providers as the root's injector,
      // so it would inject the same cached objects.
      this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
    }

    /**
     * Returns a fresh component on each call. Its per-screen providers are not shared with earlier
     * activity feed components.
     */
    @Override
    public ActivityFeedComponent activityFeedComponent() {
      return new ActivityFeedComponentImpl();
    }

    /**
     * The caller supplies the TracksModule. Passing null makes the TracksComponentImpl constructor
     * throw NullPointerException.
     */
    @Override
    public TracksComponent tracksComponent(TracksModule tracksModule) {
      return new TracksComponentImpl(tracksModule);
    }

    @Override
    public TrackDetailComponent trackDetailComponent() {
      return new TrackDetailComponentImpl();
    }

    @Override
    public StatsComponent statsComponent() {
      return new StatsComponentImpl();
    }

    @Override
    public SettingsComponent settingsComponent() {
      return new SettingsComponentImpl();
    }

    /**
     * The caller supplies the LogoutModule. Null is rejected with a NullPointerException in the
     * constructor.
     */
    @Override
    public LogoutComponent logoutComponent(LogoutModule logoutModule) {
      return new LogoutComponentImpl(logoutModule);
    }

    @Override
    public MainComponent mainComponent() {
      return new MainComponentImpl();
    }

    @Override
    public UserPreviewComponent userPreviewComponent() {
      return new UserPreviewComponentImpl();
    }

    /**
     * The caller supplies the CommentsModule. Null is rejected with a NullPointerException in the
     * constructor.
     */
    @Override
    public CommentsComponent commentsComponent(CommentsModule commentsModule) {
      return new CommentsComponentImpl(commentsModule);
    }

    /**
     * Graph for MainActivity. It builds a pager adapter factory, a tab tracker and a presenter,
     * then wraps the presenter in an AuthenticatedLightCycle that is injected into the activity.
     */
    private final class MainComponentImpl implements MainComponent {
      private final MainModule mainModule;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<MainPagerAdapter.Factory> factoryProvider;

      private Provider<ActivityStateProvider> activityStateProvider;

      private Provider<MainTabsTracker> mainTabsTrackerProvider;

      private Provider<MainPresenter> presenterProvider;

      private Provider<AuthenticatedLightCycle<MainPresenter>> authenticatedPresenterProvider;

      private MainComponentImpl() {  
        this.mainModule = new MainModule();

        initialize();
      }
      
      private void initialize() {    

        // Pager adapter factory built from the root's cached navigation model.
        this.factoryProvider = MainPagerAdapter$Factory_Factory.create(navigationModelProvider);

        // Built with a no-op members injector and not cached. The tab tracker's activity state
        // dependency is therefore not shared through this provider.
        this.activityStateProvider = ActivityStateProvider_Factory.create(MembersInjectors.noOp());

        // The tab tracker takes the root's event bus and the activity state provider assigned on
        // the line before.
        this.mainTabsTrackerProvider = MainTabsTracker_Factory.create(MembersInjectors.noOp(), eventBusProvider, activityStateProvider);

        this.presenterProvider = MainModule_PresenterFactory.create(mainModule, factoryProvider, mainTabsTrackerProvider);

        // Takes the session provider, the login intent provider and the presenter provider. The
        // activity receives this wrapper rather than the bare presenter.
        this.authenticatedPresenterProvider = MainModule_AuthenticatedPresenterFactory.create(mainModule, userSessionProvider, loginIntentProvider, presenterProvider);

        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), authenticatedPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
      }
    }

    /**
     * Graph for TrackDetailFragment. Operations call the mobile API through the signed-in HTTP
     * client, a detail renderer draws the track, and the presenter is wrapped in an
     * AuthenticatedLightCycle.
     */
    private final class TrackDetailComponentImpl implements TrackDetailComponent {
      private final TrackDetailModule trackDetailModule;

      private final TrackDataModule trackDataModule;

      private final BackendModule backendModule;

      private MembersInjector<TrackDetailFragment> trackDetailFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

      private Provider<BaseUrl> mobileApiBaseUrlProvider;

      private Provider<DurationFormatter> durationFormatterProvider;

      private Provider<FragmentTracker.Factory> factoryProvider;

      private Provider<FragmentStateProvider> fragmentStateProvider;

      /**
       * This class writes the proxy's fields directly, so those fields must be accessible from
       * this package. They hold providers that later providers in this component read back.
       */
      private final TrackDetailComponentImpl_PackageProxy com_soundcloud_creators_tracks_Proxy = new TrackDetailComponentImpl_PackageProxy();

      private TrackDetailComponentImpl() {  
        this.trackDetailModule = new TrackDetailModule();
        this.trackDataModule = new TrackDataModule();
        this.backendModule = new BackendModule();

        initialize();
      }
      
      private void initialize() {    

        // Error strategy built from this component's own BackendModule and the root JSON parser.
        this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

        this.mobileApiBaseUrlProvider = BackendModule_MobileApiBaseUrlFactory.create(backendModule);

        // Operations combine the signed-in HTTP client, JSON parser, error strategy, mobile API
        // base URL and session. The two local providers above must therefore be set first.
        this.com_soundcloud_creators_tracks_Proxy.trackDetailOperationsProvider = TrackDetailModule_TrackDetailOperationsFactory.create(trackDetailModule, httpClientProvider, defaultJsonParserProvider, defaultErrorStrategyProvider, mobileApiBaseUrlProvider, userSessionProvider);

        this.durationFormatterProvider = TrackDataModule_DurationFormatterFactory.create(trackDataModule);

        this.com_soundcloud_creators_tracks_Proxy.playbackCountFormatterProvider = TrackDataModule_PlaybackCountFormatterFactory.create(trackDataModule);

        // Track item renderer takes the duration and play count formatters plus the root thumbnail
        // loader. The play count formatter is read back from the proxy field assigned just above.
        this.com_soundcloud_creators_tracks_Proxy.trackItemRendererProvider = TrackDataModule_TrackItemRendererFactory.create(trackDataModule, durationFormatterProvider, com_soundcloud_creators_tracks_Proxy.playbackCountFormatterProvider, thumbnailLoaderProvider);

        // Detail renderer wraps the item renderer and also takes resources and the event bus.
        this.com_soundcloud_creators_tracks_Proxy.trackDetailRendererProvider = TrackDetailModule_TrackDetailRendererFactory.create(trackDetailModule, com_soundcloud_creators_tracks_Proxy.trackItemRendererProvider, resourcesProvider, eventBusProvider);

        this.fragmentStateProvider = FragmentStateProvider_Factory.create(MembersInjectors.noOp());

        // FragmentTracker factory pairs the event bus with a fragment state provider, so that
        // provider is assigned on the line before.
        this.factoryProvider = FragmentTracker$Factory_Factory.create(eventBusProvider, fragmentStateProvider);

        // Presenter takes operations, the fatal exception relayer, the detail renderer and the
        // tracker factory. All four must be assigned first.
        this.com_soundcloud_creators_tracks_Proxy.trackDetailPresenterProvider = TrackDetailModule_TrackDetailPresenterFactory.create(trackDetailModule, com_soundcloud_creators_tracks_Proxy.trackDetailOperationsProvider, fatalsObserverProvider, com_soundcloud_creators_tracks_Proxy.trackDetailRendererProvider, factoryProvider);

        // Wraps the presenter together with the session and login intent providers. This wrapper,
        // not the bare presenter, is what the fragment receives.
        this.com_soundcloud_creators_tracks_Proxy.authenticatedPresenterProvider = TrackDetailModule_AuthenticatedPresenterFactory.create(trackDetailModule, userSessionProvider, loginIntentProvider, com_soundcloud_creators_tracks_Proxy.trackDetailPresenterProvider);

        this.trackDetailFragmentMembersInjector = TrackDetailFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_tracks_Proxy.authenticatedPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(TrackDetailFragment trackDetailFragment) {
        trackDetailFragmentMembersInjector.injectMembers(trackDetailFragment);
      }
    }

    /**
     * Graph for LogoutDialogFragment, built around a caller-supplied LogoutModule.
     */
    private final class LogoutComponentImpl implements LogoutComponent {
      private final LogoutModule logoutModule;

      private MembersInjector<LogoutDialogFragment> logoutDialogFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<ExecutionStrategy<UserAccountRemoved>> logoutExecutionStrategyProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private LogoutComponentImpl(LogoutModule logoutModuleParam) {  
        if (logoutModuleParam == null) {
          throw new NullPointerException();
        }
        this.logoutModule = logoutModuleParam;

        initialize();
      }
      
      private void initialize() {    

        // Execution strategy for UserAccountRemoved results, built with the shared fatal exception
        // relayer.
        this.logoutExecutionStrategyProvider = LogoutModule_LogoutExecutionStrategyFactory.create(logoutModule, fatalsObserverProvider);

        // SignedInComponentImpl.this is spelled out to pick that class's account operations
        // provider, the one built from its own AccountModule. The presenter also takes the
        // session, the strategy above and the toaster.
        this.logoutPresenterProvider = LogoutPresenter_Factory.create(SignedInComponentImpl.this.userAccountOperationsProvider, userSessionProvider, logoutExecutionStrategyProvider, toasterProvider);

        this.logoutDialogFragmentMembersInjector = LogoutDialogFragment_MembersInjector.create(MembersInjectors.noOp(), logoutPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(LogoutDialogFragment logoutDialogFragment) {
        logoutDialogFragmentMembersInjector.injectMembers(logoutDialogFragment);
      }
    }

    /**
     * Graph for StatsFragment. Operations over the signed-in HTTP client and mobile API feed a
     * presenter that also takes a swipe-refresh attacher, resources and the fatal exception
     * relayer.
     */
    private final class StatsComponentImpl implements StatsComponent {
      private final StatsModule statsModule;

      private final BackendModule backendModule;

      private MembersInjector<StatsFragment> statsFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

      private Provider<BaseUrl> mobileApiBaseUrlProvider;

      private final StatsComponentImpl_PackageProxy com_soundcloud_creators_stats_Proxy = new StatsComponentImpl_PackageProxy();

      private StatsComponentImpl() {  
        this.statsModule = new StatsModule();
        this.backendModule = new BackendModule();

        initialize();
      }
      
      private void initialize() {    

        this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

        this.mobileApiBaseUrlProvider = BackendModule_MobileApiBaseUrlFactory.create(backendModule);

        // Unlike the track and comment operations, stats operations take no JSON parser; only the
        // error strategy receives it.
        this.com_soundcloud_creators_stats_Proxy.statsOperationsProvider = StatsModule_StatsOperationsFactory.create(statsModule, httpClientProvider, defaultErrorStrategyProvider, mobileApiBaseUrlProvider, userSessionProvider);

        // SwipeRefreshAttacher_Factory.create() takes no arguments, so it needs no earlier
        // provider. Stats operations are read from the proxy field assigned just above.
        this.com_soundcloud_creators_stats_Proxy.statsPresenterProvider = StatsModule_StatsPresenterFactory.create(statsModule, SwipeRefreshAttacher_Factory.create(), com_soundcloud_creators_stats_Proxy.statsOperationsProvider, resourcesProvider, fatalsObserverProvider);

        this.statsFragmentMembersInjector = StatsFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_stats_Proxy.statsPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(StatsFragment statsFragment) {
        statsFragmentMembersInjector.injectMembers(statsFragment);
      }
    }

    /**
     * Graph for UserPreviewFragment with two sets of operations, preview and following. The
     * following presenter is built first because the preview presenter takes it as an argument.
     */
    private final class UserPreviewComponentImpl implements UserPreviewComponent {
      private final UserPreviewModule userPreviewModule;

      private final BackendModule backendModule;

      private MembersInjector<UserPreviewFragment> userPreviewFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

      private Provider<BaseUrl> mobileApiBaseUrlProvider;

      private Provider<UserFollowingOperations> userFollowingOperationsProvider;

      private Provider<UserPreviewOperations> userPreviewOperationsProvider;

      private Provider<FragmentTracker.Factory> factoryProvider;

      private Provider<FragmentStateProvider> fragmentStateProvider;

      private final UserPreviewComponentImpl_PackageProxy com_soundcloud_creators_userpreview_Proxy = new UserPreviewComponentImpl_PackageProxy();

      private UserPreviewComponentImpl() {  
        this.userPreviewModule = new UserPreviewModule();
        this.backendModule = new BackendModule();

        initialize();
      }
      
      private void initialize() {    

        this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

        this.mobileApiBaseUrlProvider = BackendModule_MobileApiBaseUrlFactory.create(backendModule);

        // Preview operations also take the JSON parser, which the following operations below do
        // not.
        this.userPreviewOperationsProvider = UserPreviewModule_UserPreviewOperationsFactory.create(userPreviewModule, httpClientProvider, defaultErrorStrategyProvider, defaultJsonParserProvider, mobileApiBaseUrlProvider, userSessionProvider);

        this.userFollowingOperationsProvider = UserPreviewModule_UserFollowingOperationsFactory.create(userPreviewModule, httpClientProvider, defaultErrorStrategyProvider, mobileApiBaseUrlProvider, userSessionProvider);

        // Following presenter takes the following operations, toaster, fatal exception relayer and
        // event bus.
        this.com_soundcloud_creators_userpreview_Proxy.userFollowingPresenterProvider = UserPreviewModule_UserFollowingPresenterFactory.create(userPreviewModule, userFollowingOperationsProvider, toasterProvider, fatalsObserverProvider, eventBusProvider);

        this.fragmentStateProvider = FragmentStateProvider_Factory.create(MembersInjectors.noOp());

        this.factoryProvider = FragmentTracker$Factory_Factory.create(eventBusProvider, fragmentStateProvider);

        // Needs the following presenter, the avatar loader and the tracker factory, so all the
        // lines above must run first.
        this.com_soundcloud_creators_userpreview_Proxy.userPreviewPresenterProvider = UserPreviewModule_UserPreviewPresenterFactory.create(userPreviewModule, userPreviewOperationsProvider, userAvatarLoaderProvider, com_soundcloud_creators_userpreview_Proxy.userFollowingPresenterProvider, fatalsObserverProvider, factoryProvider, eventBusProvider);

        // The fragment receives this AuthenticatedLightCycle wrapper rather than the preview
        // presenter itself.
        this.com_soundcloud_creators_userpreview_Proxy.authenticatedPresenterProvider = UserPreviewModule_AuthenticatedPresenterFactory.create(userPreviewModule, userSessionProvider, loginIntentProvider, com_soundcloud_creators_userpreview_Proxy.userPreviewPresenterProvider);

        this.userPreviewFragmentMembersInjector = UserPreviewFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_userpreview_Proxy.authenticatedPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(UserPreviewFragment userPreviewFragment) {
        userPreviewFragmentMembersInjector.injectMembers(userPreviewFragment);
      }
    }

    /**
     * Graph for CommentsFragment. The thread and reply halves each get a backend and operations,
     * and they share one request factory provider. Their two presenters are combined into a
     * comments presenter wrapped in an AuthenticatedLightCycle.
     */
    private final class CommentsComponentImpl implements CommentsComponent {
      private final CommentsModule commentsModule;

      private final BackendModule backendModule;

      private MembersInjector<CommentsFragment> commentsFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

      private Provider<BaseUrl> mobileApiBaseUrlProvider;

      private Provider<Backend<ApiReply>> commentReplyBackendProvider;

      private Provider<FragmentTracker.Factory> factoryProvider;

      private Provider<FragmentStateProvider> fragmentStateProvider;

      private Provider<CommentReplyOperations> commentReplyOperationsProvider;

      private final CommentsComponentImpl_PackageProxy com_soundcloud_creators_comments_Proxy = new CommentsComponentImpl_PackageProxy();

      private CommentsComponentImpl(CommentsModule commentsModuleParam) {  
        if (commentsModuleParam == null) {
          throw new NullPointerException();
        }
        this.commentsModule = commentsModuleParam;
        // Only the CommentsModule comes from the caller; the BackendModule is created new in this
        // constructor.
        this.backendModule = new BackendModule();

        initialize();
      }
      
      private void initialize() {    

        this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

        // The thread backend needs the error strategy assigned on the line before.
        this.com_soundcloud_creators_comments_Proxy.commentThreadBackendProvider = CommentsModule_CommentThreadBackendFactory.create(commentsModule, httpClientProvider, defaultJsonParserProvider, defaultErrorStrategyProvider);

        this.mobileApiBaseUrlProvider = BackendModule_MobileApiBaseUrlFactory.create(backendModule);

        // The request factory provider is stored once and passed to both thread and reply
        // operations. It is not cached, so each get() goes to the module factory.
        this.com_soundcloud_creators_comments_Proxy.commentsRequestFactoryProvider = CommentsModule_CommentsRequestFactoryFactory.create(commentsModule, mobileApiBaseUrlProvider, userSessionProvider, defaultJsonParserProvider);

        this.com_soundcloud_creators_comments_Proxy.commentThreadOperationsProvider = CommentsModule_CommentThreadOperationsFactory.create(commentsModule, com_soundcloud_creators_comments_Proxy.commentThreadBackendProvider, com_soundcloud_creators_comments_Proxy.commentsRequestFactoryProvider);

        this.fragmentStateProvider = FragmentStateProvider_Factory.create(MembersInjectors.noOp());

        this.factoryProvider = FragmentTracker$Factory_Factory.create(eventBusProvider, fragmentStateProvider);

        // Thread presenter takes the thread operations, the avatar loader, resources, the fatal
        // exception relayer and the tracker factory.
        this.com_soundcloud_creators_comments_Proxy.commentThreadPresenterProvider = CommentsModule_CommentThreadPresenterFactory.create(commentsModule, SwipeRefreshAttacher_Factory.create(), com_soundcloud_creators_comments_Proxy.commentThreadOperationsProvider, userAvatarLoaderProvider, resourcesProvider, fatalsObserverProvider, factoryProvider);

        this.commentReplyBackendProvider = CommentsModule_CommentReplyBackendFactory.create(commentsModule, httpClientProvider, defaultJsonParserProvider, defaultErrorStrategyProvider);

        // Reply operations reuse the thread side's request factory provider together with their
        // own reply backend.
        this.commentReplyOperationsProvider = CommentsModule_CommentReplyOperationsFactory.create(commentsModule, commentReplyBackendProvider, com_soundcloud_creators_comments_Proxy.commentsRequestFactoryProvider);

        // Reply presenter takes the toaster, reply operations, application, session, fatal
        // exception relayer and event bus.
        this.com_soundcloud_creators_comments_Proxy.commentReplyPresenterProvider = CommentsModule_CommentReplyPresenterFactory.create(commentsModule, toasterProvider, commentReplyOperationsProvider, applicationProvider, userSessionProvider, fatalsObserverProvider, eventBusProvider);

        // Combines the thread and reply presenters. Both proxy fields must be assigned before this
        // line.
        this.com_soundcloud_creators_comments_Proxy.commentsPresenterProvider = CommentsModule_CommentsPresenterFactory.create(commentsModule, com_soundcloud_creators_comments_Proxy.commentThreadPresenterProvider, com_soundcloud_creators_comments_Proxy.commentReplyPresenterProvider);

        this.com_soundcloud_creators_comments_Proxy.authenticatedPresenterProvider = CommentsModule_AuthenticatedPresenterFactory.create(commentsModule, userSessionProvider, loginIntentProvider, com_soundcloud_creators_comments_Proxy.commentsPresenterProvider);

        this.commentsFragmentMembersInjector = CommentsFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_comments_Proxy.authenticatedPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(CommentsFragment commentsFragment) {
        commentsFragmentMembersInjector.injectMembers(commentsFragment);
      }
    }

    /**
     * Graph for TracksFragment, built around a caller-supplied TracksModule. Unlike the track
     * detail graph, the presenter goes to the fragment without an AuthenticatedLightCycle wrapper.
     */
    private final class TracksComponentImpl implements TracksComponent {
      private final TracksModule tracksModule;

      private final TrackDataModule trackDataModule;

      private final BackendModule backendModule;

      private MembersInjector<TracksFragment> tracksFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

      private Provider<BaseUrl> mobileApiBaseUrlProvider;

      private Provider<DurationFormatter> durationFormatterProvider;

      private Provider<TracksCellRenderer> tracksCellRendererProvider;

      private final TracksComponentImpl_PackageProxy com_soundcloud_creators_tracks_Proxy = new TracksComponentImpl_PackageProxy();

      private TracksComponentImpl(TracksModule tracksModuleParam) {  
        if (tracksModuleParam == null) {
          throw new NullPointerException();
        }
        this.tracksModule = tracksModuleParam;
        this.trackDataModule = new TrackDataModule();
        this.backendModule = new BackendModule();

        initialize();
      }
      
      private void initialize() {    

        this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

        this.mobileApiBaseUrlProvider = BackendModule_MobileApiBaseUrlFactory.create(backendModule);

        // Operations combine the signed-in HTTP client, JSON parser, error strategy, mobile API
        // base URL and session.
        this.com_soundcloud_creators_tracks_Proxy.tracksOperationsProvider = TracksModule_TracksOperationsFactory.create(tracksModule, httpClientProvider, defaultJsonParserProvider, defaultErrorStrategyProvider, mobileApiBaseUrlProvider, userSessionProvider);

        this.durationFormatterProvider = TrackDataModule_DurationFormatterFactory.create(trackDataModule);

        this.com_soundcloud_creators_tracks_Proxy.playbackCountFormatterProvider = TrackDataModule_PlaybackCountFormatterFactory.create(trackDataModule);

        this.com_soundcloud_creators_tracks_Proxy.trackItemRendererProvider = TrackDataModule_TrackItemRendererFactory.create(trackDataModule, durationFormatterProvider, com_soundcloud_creators_tracks_Proxy.playbackCountFormatterProvider, thumbnailLoaderProvider);

        // Cell renderer wraps the track item renderer assigned on the line before.
        this.tracksCellRendererProvider = TracksCellRenderer_Factory.create(com_soundcloud_creators_tracks_Proxy.trackItemRendererProvider);

        // The adapter's first argument is a no-op injector for its supertype slot, and its cell
        // renderer comes from the line above.
        this.com_soundcloud_creators_tracks_Proxy.tracksAdapterProvider = TracksAdapter_Factory.create(MembersInjectors.noOp(), tracksCellRendererProvider);

        // Presenter takes a swipe-refresh attacher, the operations, the adapter and the fatal
        // exception relayer.
        this.com_soundcloud_creators_tracks_Proxy.tracksPresenterProvider = TracksModule_TracksPresenterFactory.create(tracksModule, SwipeRefreshAttacher_Factory.create(), com_soundcloud_creators_tracks_Proxy.tracksOperationsProvider, com_soundcloud_creators_tracks_Proxy.tracksAdapterProvider, fatalsObserverProvider);

        this.tracksFragmentMembersInjector = TracksFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_tracks_Proxy.tracksPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(TracksFragment tracksFragment) {
        tracksFragmentMembersInjector.injectMembers(tracksFragment);
      }
    }

    /**
     * Graph for ActivityFeedFragment. An item factory feeds operations that use the signed-in HTTP
     * client and the mobile API, and the presenter also takes both image loaders.
     */
    private final class ActivityFeedComponentImpl implements ActivityFeedComponent {
      private final ActivityFeedModule activityFeedModule;

      private final BackendModule backendModule;

      private MembersInjector<ActivityFeedFragment> activityFeedFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private Provider<BaseUrl> mobileApiBaseUrlProvider;

      private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

      private final ActivityFeedComponentImpl_PackageProxy com_soundcloud_creators_activityfeed_Proxy = new ActivityFeedComponentImpl_PackageProxy();

      private ActivityFeedComponentImpl() {  
        this.activityFeedModule = new ActivityFeedModule();
        this.backendModule = new BackendModule();

        initialize();
      }
      
      private void initialize() {    

        // Base URL and error strategy do not depend on each other, so either can come first. Both
        // must precede the operations below.
        this.mobileApiBaseUrlProvider = BackendModule_MobileApiBaseUrlFactory.create(backendModule);

        this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

        this.com_soundcloud_creators_activityfeed_Proxy.activityFeedItemFactoryProvider = ActivityFeedModule_ActivityFeedItemFactoryFactory.create(activityFeedModule);

        // Operations take the session, base URL, HTTP client, error strategy and the item factory
        // stored on the proxy.
        this.com_soundcloud_creators_activityfeed_Proxy.activityFeedOperationsProvider = ActivityFeedModule_ActivityFeedOperationsFactory.create(activityFeedModule, userSessionProvider, mobileApiBaseUrlProvider, httpClientProvider, defaultErrorStrategyProvider, com_soundcloud_creators_activityfeed_Proxy.activityFeedItemFactoryProvider);

        this.com_soundcloud_creators_activityfeed_Proxy.activityFeedPresenterProvider = ActivityFeedModule_ActivityFeedPresenterFactory.create(activityFeedModule, SwipeRefreshAttacher_Factory.create(), com_soundcloud_creators_activityfeed_Proxy.activityFeedOperationsProvider, userAvatarLoaderProvider, thumbnailLoaderProvider, fatalsObserverProvider);

        this.activityFeedFragmentMembersInjector = ActivityFeedFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_activityfeed_Proxy.activityFeedPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(ActivityFeedFragment activityFeedFragment) {
        activityFeedFragmentMembersInjector.injectMembers(activityFeedFragment);
      }
    }

    /**
     * Smallest graph: the settings presenter depends only on the session provider, so no module
     * object is created.
     */
    private final class SettingsComponentImpl implements SettingsComponent {
      private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

      private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

      private final SettingsComponentImpl_PackageProxy com_soundcloud_creators_settings_Proxy = new SettingsComponentImpl_PackageProxy();

      private SettingsComponentImpl() {  
        initialize();
      }
      
      private void initialize() {    

        this.com_soundcloud_creators_settings_Proxy.settingsPresenterProvider = SettingsPresenter_Factory.create(userSessionProvider);

        this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(MembersInjectors.noOp(), com_soundcloud_creators_settings_Proxy.settingsPresenterProvider);

        this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        settingsFragmentMembersInjector.injectMembers(settingsFragment);
      }
    }
  }

  /**
   * Child of the root, not of SignedInComponentImpl. An unqualified account operations provider
   * here is the root field built from the Builder's AccountModule.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

    private Provider<EmailLoginPresenter> emailLoginPresenterProvider;

    private Provider<GoogleLoginOperations> googleLoginOperationsProvider;

    private Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;

    private Provider<GoogleLoginPresenter> googleLoginPresenterProvider;

    private Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;

    private LoginComponentImpl() {  
      this.loginModule = new LoginModule();

      initialize();
    }
    
    private void initialize() {    

      // One execution strategy provider for UserAccountAdded results feeds all three presenters.
      // It is not cached, so no strategy object is shared through it.
      this.executionStrategyProvider = LoginModule_ExecutionStrategyFactory.create(loginModule, fatalsObserverProvider);

      this.emailLoginPresenterProvider = LoginModule_EmailLoginPresenterFactory.create(loginModule, userAccountOperationsProvider, executionStrategyProvider, toasterProvider, applicationPropertiesProvider);

      // Google login goes through its own operations object, while the email and Facebook
      // presenters take the account operations directly.
      this.googleLoginOperationsProvider = LoginModule_GoogleLoginOperationsFactory.create(loginModule, userAccountOperationsProvider);

      this.googleLoginPresenterProvider = LoginModule_GoogleLoginPresenterFactory.create(loginModule, googleLoginOperationsProvider, executionStrategyProvider, toasterProvider, applicationPropertiesProvider);

      // Only the Facebook presenter takes the cached CallbackManager. All three presenters take
      // the toaster and the cached application properties.
      this.facebookLoginPresenterProvider = LoginModule_FacebookLoginPresenterFactory.create(loginModule, userAccountOperationsProvider, executionStrategyProvider, toasterProvider, callbackManagerProvider, applicationPropertiesProvider);

      // The fragment receives all three presenters, in the order email, Facebook, Google.
      this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(MembersInjectors.noOp(), emailLoginPresenterProvider, facebookLoginPresenterProvider, googleLoginPresenterProvider);

      this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      loginFragmentMembersInjector.injectMembers(loginFragment);
    }
  }

  /**
   * Graph for AccountAuthenticatorService. It builds an HTTP client, sign-in request factories and
   * profile operations, combines them into AuthenticationOperations, and hands those with the
   * root's account providers to the AccountAuthenticator.
   */
  private final class AuthenticatorComponentImpl implements AuthenticatorComponent {
    private final BackendModule backendModule;

    private final AuthenticationModule authenticationModule;

    private final ProfileModule profileModule;

    private MembersInjector<AccountAuthenticatorService> accountAuthenticatorServiceMembersInjector;

    private MembersInjector<CreatorsApplication> creatorsApplicationMembersInjector;

    private Provider<Backend<ApiUserProfile>> userProfileBackendProvider;

    private Provider<HttpErrorInterceptor> defaultErrorStrategyProvider;

    /**
     * Separate from SignedInComponentImpl's client. It is built from resources alone, without the
     * session provider, and is not cached.
     */
    private Provider<HttpClient> httpClientProvider;

    private Provider<BaseUrl> signInApiBaseUrlProvider;

    private Provider<ApiAuthenticationConverter> authenticationConverterProvider;

    private Provider<BaseUrl> publicApiBaseUrlProvider;

    private Provider<UserProfileEndpoint> authenticationEndpointProvider;

    private Provider<ApiUserProfileConverter> userProfileConverterProvider;

    private Provider<UserProfileOperations> userProfileOperationsProvider;

    private Provider<AuthenticationOperations> authenticationOperationsProvider;

    private Provider<AccountAuthenticator> accountAuthenticatorProvider;

    private final AuthenticatorComponentImpl_PackageProxy com_soundcloud_android_authentication_Proxy = new AuthenticatorComponentImpl_PackageProxy();

    private AuthenticatorComponentImpl() {  
      this.backendModule = new BackendModule();
      this.authenticationModule = new AuthenticationModule();
      this.profileModule = new ProfileModule();

      initialize();
    }
    
    private void initialize() {    

      // Assigned first because the authentication and profile backends below both take it.
      this.httpClientProvider = AuthenticationModule_HttpClientFactory.create(authenticationModule, resourcesProvider);

      this.defaultErrorStrategyProvider = BackendModule_DefaultErrorStrategyFactory.create(backendModule, defaultJsonParserProvider);

      this.com_soundcloud_android_authentication_Proxy.authenticationBackendProvider = AuthenticationModule_AuthenticationBackendFactory.create(authenticationModule, httpClientProvider, defaultJsonParserProvider, defaultErrorStrategyProvider);

      // The sign-in base URL is shared by the email and third-party token request factories.
      this.signInApiBaseUrlProvider = BackendModule_SignInApiBaseUrlFactory.create(backendModule);

      this.com_soundcloud_android_authentication_Proxy.emailRequestFactoryProvider = AuthenticationModule_EmailRequestFactoryFactory.create(authenticationModule, signInApiBaseUrlProvider, defaultJsonParserProvider);

      this.com_soundcloud_android_authentication_Proxy.thirdPartyTokenRequestFactoryProvider = AuthenticationModule_ThirdPartyTokenRequestFactoryFactory.create(authenticationModule, signInApiBaseUrlProvider, defaultJsonParserProvider);

      this.authenticationConverterProvider = AuthenticationModule_AuthenticationConverterFactory.create(authenticationModule);

      this.userProfileBackendProvider = ProfileModule_UserProfileBackendFactory.create(profileModule, httpClientProvider, defaultJsonParserProvider, defaultErrorStrategyProvider);

      // The public API base URL is used here only for the profile endpoint.
      this.publicApiBaseUrlProvider = BackendModule_PublicApiBaseUrlFactory.create(backendModule);

      this.authenticationEndpointProvider = ProfileModule_AuthenticationEndpointFactory.create(profileModule, publicApiBaseUrlProvider);

      this.userProfileConverterProvider = ProfileModule_UserProfileConverterFactory.create(profileModule);

      // Profile operations combine the profile backend, endpoint and converter, all three assigned
      // above.
      this.userProfileOperationsProvider = ProfileModule_UserProfileOperationsFactory.create(profileModule, userProfileBackendProvider, authenticationEndpointProvider, userProfileConverterProvider);

      // Combines the authentication backend, both request factories, the converter and the profile
      // operations. All five must already be assigned.
      this.authenticationOperationsProvider = AuthenticationModule_AuthenticationOperationsFactory.create(authenticationModule, com_soundcloud_android_authentication_Proxy.authenticationBackendProvider, com_soundcloud_android_authentication_Proxy.emailRequestFactoryProvider, com_soundcloud_android_authentication_Proxy.thirdPartyTokenRequestFactoryProvider, authenticationConverterProvider, userProfileOperationsProvider);

      // The authenticator takes the root's account manager, bundlers and cached account type
      // converter, the same provider objects UserAccountStorage was built from. Only the
      // authentication operations are local to this component.
      this.accountAuthenticatorProvider = AccountAuthenticator_Factory.create(MembersInjectors.noOp(), applicationProvider, accountManagerProvider, addAccountOptionsBundlerProvider, userAccountObservableBundlerProvider, authenticationOperationsProvider, accountTypeFactoryProvider);

      this.accountAuthenticatorServiceMembersInjector = AccountAuthenticatorService_MembersInjector.create(MembersInjectors.noOp(), accountAuthenticatorProvider);

      this.creatorsApplicationMembersInjector = CreatorsApplication_MembersInjector.create(MembersInjectors.noOp(), trackingBrokerProvider, fabricInitialiserProvider);
    }

    @Override
    public void inject(AccountAuthenticatorService accountAuthenticatorService) {
      accountAuthenticatorServiceMembersInjector.injectMembers(accountAuthenticatorService);
    }
  }

  /**
   * Declared after the inner classes and given no initialiser, so it is null until initialize()
   * assigns it near the start. Its position in the file has no effect on that order.
   */
  private Provider<AccountTypeConverter> accountTypeFactoryProvider;

}
