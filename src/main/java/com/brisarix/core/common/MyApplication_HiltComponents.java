/*
 * Declares the Dagger component tree Hilt uses for this app. SingletonC is the root and carries
 * the network, repository, Room, worker-factory and token-refresh modules. ServiceC and
 * ActivityRetainedC hang below it; ViewModelC and ActivityC hang below ActivityRetainedC.
 * FragmentC and ViewC hang below ActivityC, and ViewWithFragmentC below FragmentC. Each parent
 * includes a small module that declares the child as a subcomponent and binds the child's Builder
 * to Hilt's generic builder type, and the Hilt component managers reach that builder through
 * entry-point interfaces the parent implements. Each scope annotation gives one instance of a
 * scoped binding per component instance, and the _GeneratedInjector interfaces on ActivityC and
 * FragmentC list the screens those components can inject.
 */
package com.brisarix.core.common;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.brisarix.core.base.BaseFragment_GeneratedInjector;
import com.brisarix.core.base.LaunchScreen_GeneratedInjector;
import com.brisarix.core.base.NewBaseHomeScreen_GeneratedInjector;
import com.brisarix.core.baskettab.CheckoutScreen_GeneratedInjector;
import com.brisarix.core.baskettab.NewCartDetailsScreen_GeneratedInjector;
import com.brisarix.core.di.NetworkModule;
import com.brisarix.core.di.RepositoryModule;
import com.brisarix.core.di.RoomModule;
import com.brisarix.core.moretab.InfoScreen_GeneratedInjector;
import com.brisarix.core.moretab.TrendingScreen_GeneratedInjector;
import com.brisarix.core.restauranttab.AddToCartScreen_GeneratedInjector;
import com.brisarix.core.restauranttab.MainRestaurantListScreen_GeneratedInjector;
import com.brisarix.core.restauranttab.SingleStoreScreen_GeneratedInjector;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity_GeneratedInjector;
import com.brisarix.core.restauranttab.search.SearchActivity_GeneratedInjector;
import com.brisarix.core.restauranttab.stories.StatusStoriesActivity_GeneratedInjector;
import com.brisarix.core.ui.booktable.BookTableActivity_GeneratedInjector;
import com.brisarix.core.ui.booktable.BookTableHistoryActivity_GeneratedInjector;
import com.brisarix.core.ui.booktable.BookTableHistoryViewModel_HiltModules;
import com.brisarix.core.ui.booktable.BookTableViewModel_HiltModules;
import com.brisarix.core.ui.category.CategoryFragment_GeneratedInjector;
import com.brisarix.core.ui.category.CategoryViewModel_HiltModules;
import com.brisarix.core.ui.favourite.FavouriteMenuActivity_GeneratedInjector;
import com.brisarix.core.ui.favourite.FavouriteViewModel_HiltModules;
import com.brisarix.core.ui.payment.moyaser.AddCardActivity_GeneratedInjector;
import com.brisarix.core.ui.payment.moyaser.AddCardViewModel_HiltModules;
import com.brisarix.core.ui.restaurantdetails.CategoryMenuActivity_GeneratedInjector;
import com.brisarix.core.ui.restaurantdetails.CategoryMenuViewModel_HiltModules;
import com.brisarix.core.ui.search.RestaurantSearchFragment_GeneratedInjector;
import com.brisarix.core.ui.search.RestaurantSearchViewModel_HiltModules;
import com.brisarix.core.vm.CartViewModel_HiltModules;
import com.brisarix.core.vm.RestaurantDetailsVM_HiltModules;
import com.brisarix.core.work.RefreshTokenWork_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The set of Hilt components that are 'installed' in the application.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RefreshTokenWork_HiltModule.class,
          RepositoryModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ServiceC as a subcomponent makes ServiceC.Builder injectable in SingletonC, which
   * includes this module.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete builder as ServiceComponentBuilder, the type ServiceComponentManager
     * fetches through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, so retained bindings can use every singleton
   * binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentManager obtains this builder through the entry point SingletonC
     * implements and creates one ActivityRetainedC per retained activity lifetime.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Empty because the setter and build method come from ServiceComponentBuilder; Dagger supplies
     * the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.KeyModule.class,
          BookTableHistoryViewModel_HiltModules.KeyModule.class,
          BookTableViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoryMenuViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          FavouriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RestaurantDetailsVM_HiltModules.KeyModule.class,
          RestaurantSearchViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityRetainedComponentBuilder and adds none.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Places ViewModelC under ActivityRetainedC, so each ViewModel's graph can use activity-retained
   * and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory builds a fresh ViewModelC from this builder for each ViewModel. The
     * nine ViewModels appear twice: as KeyModule entries in ActivityRetainedC and as BindsModule
     * entries in ViewModelC. A new ViewModel needs both entries.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC, so activity bindings can reach retained and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.BindsModule.class,
          BookTableHistoryViewModel_HiltModules.BindsModule.class,
          BookTableViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoryMenuViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          FavouriteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          RestaurantDetailsVM_HiltModules.BindsModule.class,
          RestaurantSearchViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ViewModelComponentBuilder; nothing is added here.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LaunchScreen_GeneratedInjector,
      NewBaseHomeScreen_GeneratedInjector,
      CheckoutScreen_GeneratedInjector,
      NewCartDetailsScreen_GeneratedInjector,
      AddToCartScreen_GeneratedInjector,
      RestaurantDetailsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      StatusStoriesActivity_GeneratedInjector,
      BookTableActivity_GeneratedInjector,
      BookTableHistoryActivity_GeneratedInjector,
      FavouriteMenuActivity_GeneratedInjector,
      AddCardActivity_GeneratedInjector,
      CategoryMenuActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityComponentBuilder. A new injectable activity is reached
    // only through the injector interfaces ActivityC implements, so its _GeneratedInjector must
    // appear in that list.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Places ViewC under ActivityC for views that need activity-level bindings but no fragment ones.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of a view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits its methods from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      InfoScreen_GeneratedInjector,
      TrendingScreen_GeneratedInjector,
      MainRestaurantListScreen_GeneratedInjector,
      SingleStoreScreen_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      RestaurantSearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from FragmentComponentBuilder. The fragments FragmentC can inject are
    // fixed by the injector interfaces it implements, so a new one must be added there.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Places ViewWithFragmentC under FragmentC, so such views can use fragment, activity and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of a view with fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Included by ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager gets this builder through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }
}
