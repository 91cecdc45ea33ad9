/*
 * Builds and holds the object graph for the app's activities, fragments and lifecycle callbacks
 * from one DependenciesModule. Builder checks that the module is set, and the constructor then
 * runs initialize once to connect providers in dependency order. Providers wrapped in DoubleCheck
 * cache their first result, so everything injected from one component shares those singletons.
 * Unwrapped providers are not cached here. Each inject override hands its target to a
 * MembersInjector that was prepared in initialize from the providers that target needs.
 */
package com.quavilix.android.dependencies;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.CallbackManager;
import com.google.android.gms.analytics.Tracker;
import com.quavilix.android.ActivityLifecycleCallbacks;
import com.quavilix.android.ActivityLifecycleCallbacks_MembersInjector;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.DatabaseHandler_Factory;
import com.quavilix.android.activities.BaseActivity;
import com.quavilix.android.activities.BaseActivity_MembersInjector;
import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.activities.EndGameActivity_MembersInjector;
import com.quavilix.android.activities.IabActivity;
import com.quavilix.android.activities.IabActivity_MembersInjector;
import com.quavilix.android.activities.MarmelappActivity;
import com.quavilix.android.activities.MarmelappActivity_MembersInjector;
import com.quavilix.android.activities.PacksActivity;
import com.quavilix.android.activities.PacksActivity_MembersInjector;
import com.quavilix.android.activities.PlayersSettingsActivity;
import com.quavilix.android.activities.PlayersSettingsActivity_MembersInjector;
import com.quavilix.android.activities.SplashScreenActivity;
import com.quavilix.android.activities.SplashScreenActivity_MembersInjector;
import com.quavilix.android.activities.game.GameBarActivity;
import com.quavilix.android.activities.game.GameBarActivity_MembersInjector;
import com.quavilix.android.activities.game.GameBasicActivity;
import com.quavilix.android.activities.game.GameBasicActivity_MembersInjector;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.activities.game.GameWarActivity_MembersInjector;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.fragments.game.GameWarFragment;
import com.quavilix.android.fragments.game.GameWarFragment_MembersInjector;
import com.quavilix.android.fragments.game.TeamsFragment;
import com.quavilix.android.fragments.game.TeamsFragment_MembersInjector;
import com.quavilix.android.games.AddRulePopup;
import com.quavilix.android.games.AddRulePopup_Factory;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackBar_Factory;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackDefault_Factory;
import com.quavilix.android.packs.PackHot;
import com.quavilix.android.packs.PackHot_Factory;
import com.quavilix.android.packs.PackPromotionPopup;
import com.quavilix.android.packs.PackPromotionPopup_Factory;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.packs.PackSilly;
import com.quavilix.android.packs.PackSilly_Factory;
import com.quavilix.android.packs.PackWar;
import com.quavilix.android.packs.PackWar_Factory;
import com.quavilix.android.products.Premium;
import com.quavilix.android.products.PremiumSubscriptionTier4Monthly;
import com.quavilix.android.products.PremiumSubscriptionTier4Monthly_Factory;
import com.quavilix.android.products.Premium_Factory;
import com.quavilix.android.products.ProductService;
import com.quavilix.android.promotions.CrossPromotionPopup;
import com.quavilix.android.promotions.CrossPromotionPopup_Factory;
import com.quavilix.android.promotions.CrossPromotionService;
import com.quavilix.android.services.FirebaseAnalyticsService;
import com.quavilix.android.services.FirebaseAnalyticsService_Factory;
import com.quavilix.android.services.IabService;
import com.quavilix.android.services.IabService_Factory;
import com.quavilix.android.services.KeyboardService;
import com.quavilix.android.services.KeyboardService_Factory;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.ResourcesService_Factory;
import com.quavilix.android.services.StorageService;
import com.quavilix.android.services.StorageService_Factory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every Provider and MembersInjector field is assigned exactly once, inside initialize. Later
 * steps of initialize read these fields, and so do the inject overrides.
 */
public final class DaggerDependenciesComponent implements DependenciesComponent {
  /**
   * Fields are not final because initialize, not the constructor body, assigns them. Each must be
   * set before any later create call receives it as an argument.
   */
  private Provider<ProductService> provideProductServiceProvider;

  private Provider<PackService> providePackServiceProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<GameBar> provideGameBarProvider;

  private Provider<DatabaseHandler> databaseHandlerProvider;

  private Provider<GameBasic> provideGameBasicProvider;

  private Provider<GameWar> provideGameWarProvider;

  private Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

  private Provider<CrossPromotionService> provideCrossPromotionServiceProvider;

  private Provider<CrossPromotionPopup> crossPromotionPopupProvider;

  private Provider<AddRulePopup> addRulePopupProvider;

  private Provider<CallbackManager> provideCallbackManagerProvider;

  private Provider<IabService> iabServiceProvider;

  private Provider<PackPromotionPopup> packPromotionPopupProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<GameInputs> provideGameInputsProvider;

  private Provider<KeyboardService> keyboardServiceProvider;

  private Provider<ResourcesService> resourcesServiceProvider;

  /**
   * There is one MembersInjector per inject overload, and each is bound to the exact providers its
   * target class receives.
   */
  private MembersInjector<GameBasicActivity> gameBasicActivityMembersInjector;

  private MembersInjector<GameWarActivity> gameWarActivityMembersInjector;

  private MembersInjector<GameBarActivity> gameBarActivityMembersInjector;

  private MembersInjector<EndGameActivity> endGameActivityMembersInjector;

  private MembersInjector<MarmelappActivity> marmelappActivityMembersInjector;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<IabActivity> iabActivityMembersInjector;

  private MembersInjector<PacksActivity> packsActivityMembersInjector;

  private MembersInjector<PlayersSettingsActivity> playersSettingsActivityMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Declared late but assigned second in initialize, before any factory that takes a Context reads
   * it.
   */
  private Provider<Context> provideContextProvider;

  private MembersInjector<ActivityLifecycleCallbacks> activityLifecycleCallbacksMembersInjector;

  private MembersInjector<TeamsFragment> teamsFragmentMembersInjector;

  private MembersInjector<GameWarFragment> gameWarFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerDependenciesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java passes each field's current value to create, so a provider used before its assignment
   * would be captured as null. Every line here relies on the fields it reads being assigned above
   * it. Reordering must keep that, for example by keeping storageServiceProvider before the pack
   * factories and providePackServiceProvider before databaseHandlerProvider.
   */
  private void initialize(final Builder builder) {
    // Cached, so the three game singletons and every activity injector share one GameInputs.
    this.provideGameInputsProvider =
        DoubleCheck.provider(DependenciesModule_ProvideGameInputsFactory.create(builder.dependenciesModule));
    // Cached wrapper around the module's provideContext, which returns the application object.
    this.provideContextProvider = 
        DoubleCheck.<Context>provider(
            DependenciesModule_ProvideContextFactory.create(builder.dependenciesModule));
    // Not wrapped in DoubleCheck, matching the unscoped provider in the module, so every get()
    // calls the module method again.
    this.provideSharedPreferencesProvider = DependenciesModule_ProvideSharedPreferencesFactory.create(builder.dependenciesModule);
    // Not cached by this component; what each get() returns is left to StorageService_Factory.
    this.storageServiceProvider = StorageService_Factory.create(provideSharedPreferencesProvider);
    this.resourcesServiceProvider = ResourcesService_Factory.create(provideContextProvider, storageServiceProvider);
    // All five packs use the same two providers and a no-op members injector, so no field
    // injection happens after their constructors run.
    this.packDefaultProvider = PackDefault_Factory.create(MembersInjectors.<PackDefault>noOp(), storageServiceProvider, resourcesServiceProvider);
    this.packSillyProvider = PackSilly_Factory.create(MembersInjectors.<PackSilly>noOp(), storageServiceProvider, resourcesServiceProvider);
    this.packBarProvider = PackBar_Factory.create(MembersInjectors.<PackBar>noOp(), storageServiceProvider, resourcesServiceProvider);
    this.packHotProvider = PackHot_Factory.create(MembersInjectors.<PackHot>noOp(), storageServiceProvider, resourcesServiceProvider);
    this.packWarProvider = PackWar_Factory.create(MembersInjectors.<PackWar>noOp(), storageServiceProvider, resourcesServiceProvider);
    // Cached, so the module method runs once. The five pack instances fetched on that first call
    // are the ones the single PackService keeps.
    this.providePackServiceProvider = DoubleCheck.provider(DependenciesModule_ProvidePackServiceFactory.create(builder.dependenciesModule, packDefaultProvider, packSillyProvider, packBarProvider, packHotProvider, packWarProvider));
    // Unscoped here, so each consumer asks this factory again. That covers the three game
    // singletons on their first creation and SplashScreenActivity's injector.
    this.databaseHandlerProvider = DatabaseHandler_Factory.create(MembersInjectors.<DatabaseHandler>noOp(), provideContextProvider, providePackServiceProvider, storageServiceProvider, resourcesServiceProvider);
    // GameBasic and GameBar take GameInputs, PackService and DatabaseHandler. GameWar, below,
    // takes no PackService.
    this.provideGameBasicProvider =
        DoubleCheck.provider(
            DependenciesModule_ProvideGameBasicFactory.create(
                builder.dependenciesModule, databaseHandlerProvider, provideGameInputsProvider, providePackServiceProvider));
    this.provideGameWarProvider =
        DoubleCheck.provider(
            DependenciesModule_ProvideGameWarFactory.create(
                builder.dependenciesModule, databaseHandlerProvider, provideGameInputsProvider));
    this.provideGameBarProvider =
        DoubleCheck.provider(
            DependenciesModule_ProvideGameBarFactory.create(
                builder.dependenciesModule, databaseHandlerProvider, provideGameInputsProvider, providePackServiceProvider));
    // Cached, so every activity injector below receives the same RemoteConfigService.
    this.provideRemoteConfigServiceProvider =
        DoubleCheck.provider(
            DependenciesModule_ProvideRemoteConfigServiceFactory.create(builder.dependenciesModule));
    // These six providers, in this order, are repeated as the leading arguments of every activity
    // injector below. Each subclass injector then appends its own extras.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider);
    // Like the packs, both products get only StorageService and a no-op members injector.
    this.premiumProvider = Premium_Factory.create(MembersInjectors.<Premium>noOp(), storageServiceProvider);
    this.premiumSubscriptionTier4MonthlyProvider = PremiumSubscriptionTier4Monthly_Factory.create(MembersInjectors.<PremiumSubscriptionTier4Monthly>noOp(), storageServiceProvider);
    // Cached, so IabService and PackPromotionPopup read the same product list built over the
    // single PackService.
    this.provideProductServiceProvider = DoubleCheck.provider(DependenciesModule_ProvideProductServiceFactory.create(builder.dependenciesModule, providePackServiceProvider, premiumProvider, premiumSubscriptionTier4MonthlyProvider));
    // Cached, so one AnalyticsService is shared by IabService, CrossPromotionPopup, several
    // activities and the lifecycle callbacks.
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(DependenciesModule_ProvideAnalyticsServiceFactory.create(builder.dependenciesModule));
    // Unscoped, so it can only be built after its cached ProductService and AnalyticsService
    // providers above exist.
    this.iabServiceProvider = IabService_Factory.create(provideContextProvider, provideProductServiceProvider, provideAnalyticsServiceProvider);
    this.packPromotionPopupProvider = PackPromotionPopup_Factory.create(provideProductServiceProvider, resourcesServiceProvider);
    // Cached, so all activities injected with it share one CallbackManager.
    this.provideCallbackManagerProvider = DoubleCheck.provider(DependenciesModule_ProvideCallbackManagerFactory.create(builder.dependenciesModule));
    // Adds three billing-related providers to the BaseActivity set: IabService, PackPromotionPopup
    // and CallbackManager.
    this.iabActivityMembersInjector = IabActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            iabServiceProvider,
            packPromotionPopupProvider,
            provideCallbackManagerProvider);
    // Repeats IabActivity's nine providers and adds DatabaseHandler and StorageService.
    this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            iabServiceProvider,
            packPromotionPopupProvider,
            provideCallbackManagerProvider,
            databaseHandlerProvider,
            storageServiceProvider);
    // Must be assigned before the popup factory on the next line captures it.
    this.firebaseAnalyticsServiceProvider = FirebaseAnalyticsService_Factory.create(provideContextProvider);
    // Unscoped. The popup is requested by the CrossPromotionService factory, whose cached wrapper
    // calls it only once.
    this.crossPromotionPopupProvider = CrossPromotionPopup_Factory.create(provideRemoteConfigServiceProvider, storageServiceProvider, firebaseAnalyticsServiceProvider, resourcesServiceProvider, provideAnalyticsServiceProvider);
    // Cached, so CrossPromotionService and PlayersSettingsActivity use the same Otto Bus. Events
    // posted on it reach handlers registered by either.
    this.provideBusProvider = DoubleCheck.provider(DependenciesModule_ProvideBusFactory.create(builder.dependenciesModule));
    // Needs the Bus and the popup, so both are assigned above.
    this.provideCrossPromotionServiceProvider = DoubleCheck.provider(DependenciesModule_ProvideCrossPromotionServiceFactory.create(builder.dependenciesModule, provideContextProvider, storageServiceProvider, resourcesServiceProvider, crossPromotionPopupProvider, provideBusProvider));
    // Adds cross-promotion, storage, analytics and the shared Bus to the base six.
    this.playersSettingsActivityMembersInjector = PlayersSettingsActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            provideCrossPromotionServiceProvider,
            storageServiceProvider,
            provideAnalyticsServiceProvider,
            provideBusProvider);
    // Same eleven providers, in the same order, as EndGameActivity below.
    this.packsActivityMembersInjector = PacksActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            iabServiceProvider,
            packPromotionPopupProvider,
            provideCallbackManagerProvider,
            provideAnalyticsServiceProvider,
            providePackServiceProvider
    );
    // Cached, so the module's tracker setup runs once. AddRulePopup is its only consumer in this
    // graph.
    this.provideTrackerProvider = DoubleCheck.provider(DependenciesModule_ProvideTrackerFactory.create(builder.dependenciesModule));
    this.keyboardServiceProvider = KeyboardService_Factory.create(provideContextProvider);
    // Unscoped. GameBasicActivity and GameBarActivity each receive this provider, not a shared
    // popup.
    this.addRulePopupProvider = AddRulePopup_Factory.create(provideTrackerProvider, keyboardServiceProvider);
    this.gameBasicActivityMembersInjector =
        GameBasicActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            provideAnalyticsServiceProvider,
            addRulePopupProvider);
    // Same as GameBasicActivity minus the AddRulePopup provider.
    this.gameWarActivityMembersInjector =
        GameWarActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            provideAnalyticsServiceProvider);
    this.gameBarActivityMembersInjector =
        GameBarActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            provideAnalyticsServiceProvider,
            addRulePopupProvider);
    this.endGameActivityMembersInjector =
        EndGameActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            iabServiceProvider,
            packPromotionPopupProvider,
            provideCallbackManagerProvider,
            provideAnalyticsServiceProvider,
            providePackServiceProvider
    );
    // Adds analytics and the shared CrossPromotionService to the base six.
    this.marmelappActivityMembersInjector =
        MarmelappActivity_MembersInjector.create(
            provideGameInputsProvider,
            provideGameBasicProvider,
            provideGameWarProvider,
            provideGameBarProvider,
            provideRemoteConfigServiceProvider,
            resourcesServiceProvider,
            provideAnalyticsServiceProvider,
            provideCrossPromotionServiceProvider);
    // Because GameWar is cached, these fragments and GameWarActivity all see the same game object.
    this.gameWarFragmentMembersInjector = GameWarFragment_MembersInjector
            .create(provideGameWarProvider
                    , resourcesServiceProvider);
    this.teamsFragmentMembersInjector = TeamsFragment_MembersInjector.create(provideGameWarProvider);
    // The lifecycle callbacks receive only the shared AnalyticsService.
    this.activityLifecycleCallbacksMembersInjector = ActivityLifecycleCallbacks_MembersInjector.create(provideAnalyticsServiceProvider);
  }

  /**
   * Each override only forwards to the injector prepared in initialize. Overloads are chosen by
   * the argument's static type.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IabActivity activity) {
    iabActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    splashScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlayersSettingsActivity activity) {
    playersSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PacksActivity activity) {
    packsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GameBasicActivity activity) {
    gameBasicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GameWarActivity activity) {
    gameWarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GameBarActivity activity) {
    gameBarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EndGameActivity activity) {
    endGameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MarmelappActivity activity) {
    marmelappActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GameWarFragment fragment) {
    gameWarFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TeamsFragment fragment) {
    teamsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActivityLifecycleCallbacks callbacks) {
    activityLifecycleCallbacksMembersInjector.injectMembers(callbacks);
  }

  /**
   * The only way to create a DaggerDependenciesComponent. Its constructor is private, so callers
   * start from builder().
   */
  public static final class Builder {
    private DependenciesModule dependenciesModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming DependenciesModule when the setter was never called.
     * Each call builds a separate component with its own singletons.
     */
    public DependenciesComponent build() {
      if (dependenciesModule == null) {
        throw new IllegalStateException(
            DependenciesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDependenciesComponent(this);
    }

    public Builder dependenciesModule(DependenciesModule dependenciesModule) {
      // Preconditions.checkNotNull makes a null module fail here with a NullPointerException, not
      // later in build.
      this.dependenciesModule = Preconditions.checkNotNull(dependenciesModule);
      return this;
    }
  }

  /**
   * Declared after Builder but assigned in initialize like the fields above. Member order in a
   * Java class does not affect initialization here.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<StorageService> storageServiceProvider;

  private Provider<PackDefault> packDefaultProvider;

  private Provider<PackSilly> packSillyProvider;

  private Provider<PackBar> packBarProvider;

  private Provider<PackHot> packHotProvider;

  private Provider<PackWar> packWarProvider;

  private Provider<Premium> premiumProvider;

  private Provider<PremiumSubscriptionTier4Monthly> premiumSubscriptionTier4MonthlyProvider;

  private Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;
}
