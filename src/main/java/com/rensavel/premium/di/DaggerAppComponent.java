/*
 * Builds the app's object graph and injects the application, eight activity types and three
 * fragment types with the objects they declare. The Builder collects the Application and a
 * DatabaseModule, and the private constructor then runs initialize once. initialize wires cached
 * providers in a chain: Application, then database, then one DAO per table, then seven ViewModel
 * factories gathered into one class-keyed map behind a single ViewModelFactory.
 * inject(QuickPlayerApp) hands the app a dispatcher that maps each activity class to a provider of
 * a fresh subcomponent builder, and most activity subcomponents in turn give their activity a
 * dispatcher over the three fragment builders. Every activity or fragment that takes a
 * ViewModelFactory receives the same cached instance, because that provider is wrapped in
 * DoubleCheck.
 */
package com.rensavel.premium.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.QuickPlayerApp_MembersInjector;
import com.rensavel.premium.activities.InjectableActivityInjector_MembersInjector;
import com.rensavel.premium.activities.LiveActivity;
import com.rensavel.premium.activities.LiveActivity_MembersInjector;
import com.rensavel.premium.activities.MainActivity;
import com.rensavel.premium.activities.MainActivity_MembersInjector;
import com.rensavel.premium.activities.MovieDetailsActivity;
import com.rensavel.premium.activities.SeriesDetailsActivity;
import com.rensavel.premium.activities.SettingsActivity;
import com.rensavel.premium.activities.SplashScreen;
import com.rensavel.premium.activities.SplashScreen_MembersInjector;
import com.rensavel.premium.activities.StreamsActivity;
import com.rensavel.premium.activities.StreamsActivity_MembersInjector;
import com.rensavel.premium.activities.VodActivity;
import com.rensavel.premium.database.AppDatabase;
import com.rensavel.premium.database.itemsettings.ItemSettingsDao;
import com.rensavel.premium.database.itemsettings.ItemSettingsViewModel;
import com.rensavel.premium.database.itemsettings.ItemSettingsViewModelFactory;
import com.rensavel.premium.database.live.LiveDao;
import com.rensavel.premium.database.live.LiveStreamViewModel;
import com.rensavel.premium.database.live.LiveStreamViewModelFactory;
import com.rensavel.premium.database.livecat.LiveCatDao;
import com.rensavel.premium.database.livecat.LiveCatViewModel;
import com.rensavel.premium.database.livecat.LiveCatViewModelFactory;
import com.rensavel.premium.database.packages.VodCategoryDao;
import com.rensavel.premium.database.packages.VodCategoryViewModel;
import com.rensavel.premium.database.packages.VodCategoryViewModelFactory;
import com.rensavel.premium.database.seriescategory.SeriesCategoryDao;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel_Factory;
import com.rensavel.premium.database.series.SeriesDao;
import com.rensavel.premium.database.series.SeriesViewModel;
import com.rensavel.premium.database.series.SeriesViewModel_Factory;
import com.rensavel.premium.database.vod.MovieViewModel;
import com.rensavel.premium.database.vod.MovieViewModel_Factory;
import com.rensavel.premium.database.vod.VodDao;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.factory.ViewModelFactoryProvider;
import com.rensavel.premium.injection.AppDatabaseFactory;
import com.rensavel.premium.injection.VodDaoFactory;
import com.rensavel.premium.injection.VodCategoryDaoFactory;
import com.rensavel.premium.injection.ItemSettingsDaoFactory;
import com.rensavel.premium.injection.SeriesDaoFactory;
import com.rensavel.premium.injection.SeriesCategoryDaoFactory;
import com.rensavel.premium.injection.LiveDaoFactory;
import com.rensavel.premium.injection.LiveCatDaoFactory;
import com.rensavel.premium.injection.DatabaseModule;
import com.rensavel.premium.injection.LiveActivitySubcomponent;
import com.rensavel.premium.injection.MainActivitySubcomponent;
import com.rensavel.premium.injection.MovieDetailsActivitySubcomponent;
import com.rensavel.premium.injection.MoviesFragmentSubcomponent;
import com.rensavel.premium.injection.OnDemandFragmentSubcomponent;
import com.rensavel.premium.injection.SeriesDetailsActivitySubcomponent;
import com.rensavel.premium.injection.SeriesFragmentSubcomponent;
import com.rensavel.premium.injection.SettingsActivitySubcomponent;
import com.rensavel.premium.injection.SplashScreenSubcomponent;
import com.rensavel.premium.injection.StreamsActivitySubcomponent;
import com.rensavel.premium.injection.VodActivitySubcomponent;
import com.rensavel.premium.fragment.MoviesFragment;
import com.rensavel.premium.fragment.MoviesFragment_MembersInjector;
import com.rensavel.premium.fragment.OnDemandFragment;
import com.rensavel.premium.fragment.OnDemandFragment_MembersInjector;
import com.rensavel.premium.fragment.SeriesFragment;
import com.rensavel.premium.fragment.SeriesFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every field is written once inside initialize and only read afterwards. Outside code reaches an
 * instance only through builder() followed by build(), which rejects a builder missing its
 * Application or module.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The three fragment builder providers are read by the fragmentInjectorMap of seven activity
   * subcomponents, so a change here reaches every activity type that dispatches fragments.
   */
  private Provider<MoviesFragmentSubcomponent.Builder> moviesFragmentSubcomponentBuilderProvider;

  private Provider<SeriesFragmentSubcomponent.Builder> seriesFragmentSubcomponentBuilderProvider;

  private Provider<OnDemandFragmentSubcomponent.Builder>
      onDemandFragmentSubcomponentBuilderProvider;

  /**
   * Each activity builder provider is a value in activityInjectorMap. Its get() returns a new,
   * unseeded builder, so no subcomponent state carries over from one activity injection to the
   * next.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SplashScreenSubcomponent.Builder> splashScreenSubcomponentBuilderProvider;

  private Provider<StreamsActivitySubcomponent.Builder> streamsActivitySubcomponentBuilderProvider;

  private Provider<MovieDetailsActivitySubcomponent.Builder>
      movieDetailsActivitySubcomponentBuilderProvider;

  private Provider<SeriesDetailsActivitySubcomponent.Builder>
      seriesDetailsActivitySubcomponentBuilderProvider;

  private Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;

  private Provider<LiveActivitySubcomponent.Builder> liveActivitySubcomponentBuilderProvider;

  private Provider<SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application handed to the Builder; it is the only input to appDatabaseProvider
   * besides the module.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so the database is created once, on the first DAO request, and every
   * DAO provider below shares that instance.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<LiveDao> liveDaoProvider;

  /**
   * The ViewModel factories are kept as plain fields, not wrapped in DoubleCheck, so nothing here
   * caches what they return; the map built in initialize serves each one as the Provider for its
   * ViewModel class.
   */
  private LiveStreamViewModelFactory liveStreamViewModelFactory;

  private Provider<LiveCatDao> liveCatDaoProvider;

  private LiveCatViewModelFactory liveCatViewModelFactory;

  private Provider<VodDao> vodDaoProvider;

  private MovieViewModel_Factory movieViewModelFactory;

  private Provider<VodCategoryDao> vodCategoryDaoProvider;

  private VodCategoryViewModelFactory vodCategoryViewModelFactory;

  private Provider<SeriesDao> seriesDaoProvider;

  private SeriesViewModel_Factory
      seriesViewModelFactory;

  private Provider<SeriesCategoryDao> seriesCategoryDaoProvider;

  private SeriesCategoryViewModel_Factory seriesCategoryViewModelFactory;

  private Provider<ItemSettingsDao> itemSettingsDaoProvider;

  private ItemSettingsViewModelFactory itemSettingsViewModelFactory;

  /**
   * Keyed by ViewModel class, for example MovieViewModel.class to movieViewModelFactory.
   * ViewModelFactoryProvider receives this provider of the whole map rather than the map itself.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  /**
   * Cached with DoubleCheck, so each viewModelFactoryProvider.get() call in the subcomponents
   * returns the same ViewModelFactory for the component's lifetime.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * All wiring happens here in one step. initialize reads builder.databaseModule and
   * builder.application, so Builder.build must have filled and checked them before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; both the Application and a module must be supplied before build() or
   * it throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters along the database chain: each create call takes a provider assigned just before
   * it, so moving a DAO line above appDatabaseProvider would hand its factory a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            // A new builder per get() call, so each MainActivity injection seeds and builds its
            // own subcomponent.
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashScreenSubcomponentBuilderProvider =
        new Provider<SplashScreenSubcomponent.Builder>() {
          @Override
          public SplashScreenSubcomponent.Builder get() {
            return new SplashScreenSubcomponentBuilder();
          }
        };
    this.streamsActivitySubcomponentBuilderProvider =
        new Provider<StreamsActivitySubcomponent.Builder>() {
          @Override
          public StreamsActivitySubcomponent.Builder get() {
            return new StreamsActivitySubcomponentBuilder();
          }
        };
    this.movieDetailsActivitySubcomponentBuilderProvider =
        new Provider<MovieDetailsActivitySubcomponent.Builder>() {
          @Override
          public MovieDetailsActivitySubcomponent.Builder get() {
            return new MovieDetailsActivitySubcomponentBuilder();
          }
        };
    this.seriesDetailsActivitySubcomponentBuilderProvider =
        new Provider<SeriesDetailsActivitySubcomponent.Builder>() {
          @Override
          public SeriesDetailsActivitySubcomponent.Builder get() {
            return new SeriesDetailsActivitySubcomponentBuilder();
          }
        };
    this.vodActivitySubcomponentBuilderProvider =
        new Provider<VodActivitySubcomponent.Builder>() {
          @Override
          public VodActivitySubcomponent.Builder get() {
            return new VodActivitySubcomponentBuilder();
          }
        };
    this.liveActivitySubcomponentBuilderProvider =
        new Provider<LiveActivitySubcomponent.Builder>() {
          @Override
          public LiveActivitySubcomponent.Builder get() {
            return new LiveActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    // InstanceFactory holds the exact Application from the Builder and returns that same object on
    // every get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The database factory takes the module and the Application provider. DoubleCheck delays
    // creation until the first get() and then returns that one database on every later call.
    this.appDatabaseProvider =
        DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule, applicationProvider));
    // Every DAO provider below has this shape: the module plus the shared database provider,
    // cached by DoubleCheck so one DAO object exists per component.
    this.liveDaoProvider = DoubleCheck.provider(LiveDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    // The factory receives the DAO provider, not the DAO itself, so nothing touches the database
    // while initialize runs.
    this.liveStreamViewModelFactory = LiveStreamViewModelFactory.create(liveDaoProvider);
    this.liveCatDaoProvider = DoubleCheck.provider(LiveCatDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.liveCatViewModelFactory = LiveCatViewModelFactory.create(liveCatDaoProvider);
    this.vodDaoProvider = DoubleCheck.provider(VodDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.movieViewModelFactory = MovieViewModel_Factory.create(vodDaoProvider);
    this.vodCategoryDaoProvider =
        DoubleCheck.provider(VodCategoryDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.vodCategoryViewModelFactory =
        VodCategoryViewModelFactory.create(vodCategoryDaoProvider);
    this.seriesDaoProvider =
        DoubleCheck.provider(SeriesDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.seriesViewModelFactory =
        SeriesViewModel_Factory.create(seriesDaoProvider);
    this.seriesCategoryDaoProvider =
        DoubleCheck.provider(SeriesCategoryDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.seriesCategoryViewModelFactory =
        SeriesCategoryViewModel_Factory.create(seriesCategoryDaoProvider);
    this.itemSettingsDaoProvider =
        DoubleCheck.provider(ItemSettingsDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.itemSettingsViewModelFactory =
        ItemSettingsViewModelFactory.create(itemSettingsDaoProvider);
    // Sized for the seven puts that follow, one per ViewModel class.
    MapProviderFactory.Builder viewModelProviders = MapProviderFactory.builder(7);
    viewModelProviders.put(LiveStreamViewModel.class, liveStreamViewModelFactory);
    viewModelProviders.put(LiveCatViewModel.class, liveCatViewModelFactory);
    viewModelProviders.put(MovieViewModel.class, movieViewModelFactory);
    viewModelProviders.put(VodCategoryViewModel.class, vodCategoryViewModelFactory);
    viewModelProviders.put(SeriesViewModel.class,
        seriesViewModelFactory);
    viewModelProviders.put(SeriesCategoryViewModel.class, seriesCategoryViewModelFactory);
    viewModelProviders.put(ItemSettingsViewModel.class, itemSettingsViewModelFactory);
    // build() turns the entries into a single provider whose get() yields the class-to-provider
    // map. It must come before viewModelFactoryProvider, which takes it as input.
    this.viewModelProvidersProvider = viewModelProviders.build();
    // Wrapping in DoubleCheck means the map provider is handed to ViewModelFactoryProvider once,
    // and that one factory object is reused by every injection below.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProvidersProvider));
    // The fragment builder providers are assigned last, yet the activity subcomponents read them
    // only when fragmentInjectorMap runs during an activity's injection, which is after initialize
    // has returned.
    this.moviesFragmentSubcomponentBuilderProvider =
        new Provider<MoviesFragmentSubcomponent.Builder>() {
          @Override
          public MoviesFragmentSubcomponent.Builder get() {
            return new MoviesFragmentSubcomponentBuilder();
          }
        };
    this.seriesFragmentSubcomponentBuilderProvider =
        new Provider<SeriesFragmentSubcomponent.Builder>() {
          @Override
          public SeriesFragmentSubcomponent.Builder get() {
            return new SeriesFragmentSubcomponentBuilder();
          }
        };
    this.onDemandFragmentSubcomponentBuilderProvider =
        new Provider<OnDemandFragmentSubcomponent.Builder>() {
          @Override
          public OnDemandFragmentSubcomponent.Builder get() {
            return new OnDemandFragmentSubcomponentBuilder();
          }
        };
  }

  /**
   * Writes the activity dispatcher into the application and returns the same instance.
   */
  private QuickPlayerApp injectQuickPlayerApp(QuickPlayerApp instance) {
    QuickPlayerApp_MembersInjector.injectActivityInjector(instance, dispatchingActivityInjector());
    return instance;
  }

  /**
   * Built anew on each call, and inject(QuickPlayerApp) calls it once per injection. The empty
   * second map holds no entries keyed by class name, so lookups go only through
   * activityInjectorMap.
   */
  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Maps each of the eight activity classes to the provider of its subcomponent builder. The
   * dispatcher looks up an activity's concrete class here, so an activity class with no entry
   * cannot be injected through this dispatcher.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      activityInjectorMap() {
    // Capacity eight matches the eight puts below.
    MapBuilder activityInjectors = MapBuilder.newMapBuilder(8);
    activityInjectors.put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
    activityInjectors.put(SplashScreen.class, splashScreenSubcomponentBuilderProvider);
    activityInjectors.put(StreamsActivity.class, streamsActivitySubcomponentBuilderProvider);
    activityInjectors.put(MovieDetailsActivity.class, movieDetailsActivitySubcomponentBuilderProvider);
    activityInjectors.put(SeriesDetailsActivity.class, seriesDetailsActivitySubcomponentBuilderProvider);
    activityInjectors.put(VodActivity.class, vodActivitySubcomponentBuilderProvider);
    activityInjectors.put(LiveActivity.class, liveActivitySubcomponentBuilderProvider);
    activityInjectors.put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider);
    return activityInjectors.build();
  }

  /**
   * Entry point for the application object. Activities are injected later, through the dispatcher
   * the app receives here.
   */
  @Override
  public void inject(QuickPlayerApp app) {
    injectQuickPlayerApp(app);
  }

  /**
   * Every activity and fragment builder in this class follows one contract: seedInstance stores a
   * non-null target, and build() checks it and creates the matching Impl. A dagger.android builder
   * used as an AndroidInjector.Factory calls seedInstance and then build, which is what lets this
   * null check pass.
   */
  final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    /**
     * Set by seedInstance. build() rejects the builder while this is still null.
     */
    private MainActivity seededActivity;

    @Override
    public MainActivitySubcomponent build() {
      // Refuses an unseeded builder with IllegalStateException, so seedInstance must run before
      // build().
      if (seededActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // checkNotNull throws NullPointerException on a null activity, so a null never reaches the
      // field that build() tests.
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * Same seed-then-build contract for SplashScreen. build() yields a subcomponent that sets both a
   * fragment dispatcher and the ViewModelFactory.
   */
  final class SplashScreenSubcomponentBuilder extends SplashScreenSubcomponent.Builder {
    private SplashScreen seededScreen;

    @Override
    public SplashScreenSubcomponent build() {
      if (seededScreen == null) {
        throw new IllegalStateException(SplashScreen.class.getCanonicalName() + " must be set");
      }
      return new SplashScreenSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashScreen screen) {
      Preconditions.checkNotNull(screen);
      this.seededScreen = screen;
    }
  }

  /**
   * build() yields a StreamsActivity subcomponent, which sets two fragment dispatcher members and
   * no ViewModelFactory.
   */
  final class StreamsActivitySubcomponentBuilder
      extends StreamsActivitySubcomponent.Builder {
    private StreamsActivity seededActivity;

    @Override
    public StreamsActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(StreamsActivity.class.getCanonicalName() + " must be set");
      }
      return new StreamsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StreamsActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * build() yields a subcomponent whose injection sets only the fragment dispatcher.
   */
  final class MovieDetailsActivitySubcomponentBuilder
      extends MovieDetailsActivitySubcomponent.Builder {
    private MovieDetailsActivity seededActivity;

    @Override
    public MovieDetailsActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(MovieDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MovieDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * Same as the movie details builder: the resulting subcomponent sets only the fragment
   * dispatcher.
   */
  final class SeriesDetailsActivitySubcomponentBuilder
      extends SeriesDetailsActivitySubcomponent.Builder {
    private SeriesDetailsActivity seededActivity;

    @Override
    public SeriesDetailsActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(SeriesDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new SeriesDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeriesDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * The VodActivity subcomponent built here also sets only the fragment dispatcher.
   */
  final class VodActivitySubcomponentBuilder extends VodActivitySubcomponent.Builder {
    private VodActivity seededActivity;

    @Override
    public VodActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(VodActivity.class.getCanonicalName() + " must be set");
      }
      return new VodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VodActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * The LiveActivity subcomponent built here sets a fragment dispatcher and the shared
   * ViewModelFactory.
   */
  final class LiveActivitySubcomponentBuilder extends LiveActivitySubcomponent.Builder {
    private LiveActivity seededActivity;

    @Override
    public LiveActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * The SettingsActivity subcomponent built here sets only the fragment dispatcher.
   */
  final class SettingsActivitySubcomponentBuilder
      extends SettingsActivitySubcomponent.Builder {
    private SettingsActivity seededActivity;

    @Override
    public SettingsActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seededActivity = activity;
    }
  }

  /**
   * Fragment builders are reached through the activity subcomponents' fragment maps, not the
   * application's dispatcher. An unseeded build() throws IllegalStateException naming
   * MoviesFragment.
   */
  final class MoviesFragmentSubcomponentBuilder extends MoviesFragmentSubcomponent.Builder {
    private MoviesFragment seededFragment;

    @Override
    public MoviesFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(MoviesFragment.class.getCanonicalName() + " must be set");
      }
      return new MoviesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoviesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.seededFragment = fragment;
    }
  }

  /**
   * Same contract for SeriesFragment; a null passed to seedInstance throws NullPointerException
   * before the field changes.
   */
  final class SeriesFragmentSubcomponentBuilder
      extends SeriesFragmentSubcomponent.Builder {
    private SeriesFragment seededFragment;

    @Override
    public SeriesFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(SeriesFragment.class.getCanonicalName() + " must be set");
      }
      return new SeriesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.seededFragment = fragment;
    }
  }

  /**
   * Same contract for OnDemandFragment; the Impl it builds injects only the ViewModelFactory.
   */
  final class OnDemandFragmentSubcomponentBuilder
      extends OnDemandFragmentSubcomponent.Builder {
    private OnDemandFragment seededFragment;

    @Override
    public OnDemandFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(OnDemandFragment.class.getCanonicalName() + " must be set");
      }
      return new OnDemandFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnDemandFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.seededFragment = fragment;
    }
  }

  /**
   * The only activity subcomponent with no fragment dispatcher: MainActivity receives just the
   * shared ViewModelFactory.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    private MainActivity injectMainActivity(MainActivity instance) {
      // viewModelFactoryProvider is the outer component's field, reachable because this is an
      // inner class; get() returns the one cached factory.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * SplashScreen receives both a fragment dispatcher and the shared ViewModelFactory.
   */
  private final class SplashScreenSubcomponentImpl implements SplashScreenSubcomponent {
    private SplashScreenSubcomponentImpl(SplashScreenSubcomponentBuilder builder) {}

    /**
     * A new dispatcher per call, over a freshly built fragmentInjectorMap and an empty class-name
     * map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    private SplashScreen injectSplashScreen(SplashScreen instance) {
      // The fragment injector is set first, then the ViewModelFactory; neither step reads what the
      // other writes.
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      SplashScreen_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      // Three entries, one per fragment builder provider from the outer component. The same three
      // appear in every activity subcomponent below, so a given fragment class resolves to the
      // same kind of subcomponent whichever activity hosts it.
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(SplashScreen screen) {
      injectSplashScreen(screen);
    }
  }

  /**
   * StreamsActivity receives fragment dispatchers only, with no ViewModelFactory.
   */
  private final class StreamsActivitySubcomponentImpl implements StreamsActivitySubcomponent {
    private StreamsActivitySubcomponentImpl(StreamsActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    private StreamsActivity injectStreamsActivity(StreamsActivity instance) {
      // The two fragmentInjector() calls produce two separate dispatcher objects over equal maps,
      // one for each member. Both route a fragment class to the same builder provider.
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      StreamsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(StreamsActivity activity) {
      injectStreamsActivity(activity);
    }
  }

  /**
   * MovieDetailsActivity receives only a fragment dispatcher, built the same way as in the other
   * activity subcomponents.
   */
  private final class MovieDetailsActivitySubcomponentImpl
      implements MovieDetailsActivitySubcomponent {
    private MovieDetailsActivitySubcomponentImpl(MovieDetailsActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Returns the same instance it was given, after its single member is set.
     */
    private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(MovieDetailsActivity activity) {
      injectMovieDetailsActivity(activity);
    }
  }

  /**
   * SeriesDetailsActivity, like movie details, receives only a fragment dispatcher.
   */
  private final class SeriesDetailsActivitySubcomponentImpl
      implements SeriesDetailsActivitySubcomponent {
    private SeriesDetailsActivitySubcomponentImpl(SeriesDetailsActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(SeriesDetailsActivity activity) {
      injectSeriesDetailsActivity(activity);
    }
  }

  /**
   * VodActivity receives only a fragment dispatcher; any of the three fragment types it hosts is
   * injected through that dispatcher.
   */
  private final class VodActivitySubcomponentImpl implements VodActivitySubcomponent {
    private VodActivitySubcomponentImpl(VodActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    private VodActivity injectVodActivity(VodActivity instance) {
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(VodActivity activity) {
      injectVodActivity(activity);
    }
  }

  /**
   * LiveActivity receives a fragment dispatcher and the shared ViewModelFactory, in that order.
   */
  private final class LiveActivitySubcomponentImpl implements LiveActivitySubcomponent {
    private LiveActivitySubcomponentImpl(LiveActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    private LiveActivity injectLiveActivity(LiveActivity instance) {
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      // The shared ViewModelFactory is passed to injectViewModelFactory, the same object SplashScreen
      // gets.
      LiveActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(LiveActivity activity) {
      injectLiveActivity(activity);
    }
  }

  /**
   * SettingsActivity receives only a fragment dispatcher.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      InjectableActivityInjector_MembersInjector.setFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMap() {
      MapBuilder fragmentInjectors = MapBuilder.newMapBuilder(3);
      fragmentInjectors.put(MoviesFragment.class, moviesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(SeriesFragment.class, seriesFragmentSubcomponentBuilderProvider);
      fragmentInjectors.put(OnDemandFragment.class, onDemandFragmentSubcomponentBuilderProvider);
      return fragmentInjectors.build();
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  /**
   * Fragment subcomponent. Its only injection is the shared ViewModelFactory, passed through
   * injectViewModelFactory.
   */
  private final class MoviesFragmentSubcomponentImpl implements MoviesFragmentSubcomponent {
    private MoviesFragmentSubcomponentImpl(MoviesFragmentSubcomponentBuilder builder) {}

    private MoviesFragment injectMoviesFragment(MoviesFragment instance) {
      // Each fragment gets the same ViewModelFactory that the activities hold, so the ViewModels
      // it requests come from the same class-keyed map and the same cached DAOs.
      MoviesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MoviesFragment fragment) {
      injectMoviesFragment(fragment);
    }
  }

  /**
   * SeriesFragment is injected exactly as MoviesFragment is: one ViewModelFactory member and
   * nothing else.
   */
  private final class SeriesFragmentSubcomponentImpl implements SeriesFragmentSubcomponent {
    private SeriesFragmentSubcomponentImpl(SeriesFragmentSubcomponentBuilder builder) {}

    private SeriesFragment injectSeriesFragment(SeriesFragment instance) {
      SeriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SeriesFragment fragment) {
      injectSeriesFragment(fragment);
    }
  }

  /**
   * OnDemandFragment is injected the same way, with the shared ViewModelFactory as its only
   * member.
   */
  private final class OnDemandFragmentSubcomponentImpl implements OnDemandFragmentSubcomponent {
    private OnDemandFragmentSubcomponentImpl(OnDemandFragmentSubcomponentBuilder builder) {}

    private OnDemandFragment injectOnDemandFragment(OnDemandFragment instance) {
      OnDemandFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnDemandFragment fragment) {
      injectOnDemandFragment(fragment);
    }
  }

  /**
   * Collects the Application and a module and checks both in build() before the component exists.
   */
  static final class Builder implements AppComponent.Builder {
    /**
     * build() fills this with a new DatabaseModule when it is null; nothing else in this Builder
     * assigns it, so initialize always reads a non-null module.
     */
    private DatabaseModule databaseModule;

    private Application application;

    // Required by build(); the bindings above use the default databaseModule instead.
    private DatabaseModule providedModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Stores the module in providedModule. A null module throws NullPointerException here, at the
     * call, rather than later in build().
     */
    public Builder setAppModule(DatabaseModule module) {
      Preconditions.checkNotNull(module);
      this.providedModule = module;
      return this;
    }

    /**
     * The interface form of setApplication; it returns the builder for chaining, and a null still
     * throws from setApplication.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      setApplication(application);
      return this;
    }

    /**
     * A null Application throws NullPointerException at once; a later call replaces an earlier
     * one.
     */
    public Builder setApplication(Application application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }

    /**
     * The default module is filled first, then the Application check, then the module check, and
     * only then is the component constructed.
     */
    @Override
    public AppComponent build() {
      // The default made here is the module passed to the database and every DAO factory in
      // initialize.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Example: builder().module(m).build() with no Application throws here, with the Application
      // class name in the message.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Example: builder().application(app).build() with no module passes the check above and
      // throws here, naming DatabaseModule.
      if (providedModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // Both checks have passed, so initialize can read builder.application and
      // builder.databaseModule as non-null.
      return new DaggerAppComponent(this);
    }

    /**
     * The interface form of setAppModule; a null module throws from that call, and the builder is
     * returned for chaining.
     */
    @Override
    public AppComponent.Builder module(DatabaseModule module) {
      setAppModule(module);
      return this;
    }
  }
}
