/*
 * Declares the Hilt component tree for the application, nested as SingletonC → ActivityRetainedC →
 * ActivityC → FragmentC → ViewWithFragmentC, with ServiceC, ViewModelC and ViewC as children of
 * SingletonC, ActivityRetainedC and ActivityC. Each parent reaches a child only through a builder
 * module that names the child as a subcomponent and binds its Builder to Hilt's generic builder
 * interface. Hilt's component managers look up those generic builders through the entry-point
 * interfaces each parent implements. Those managers then create the children at runtime in the
 * same parent-to-child order.
 */
package com.caldavio.citypackage.base;

import com.caldavio.citypackage.ui.activity.MainActivity_GeneratedInjector;
import com.caldavio.citypackage.ui.activity.SplashActivity_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.AnswerFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.AnswerTaskFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.AnswerTaskSuccessFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.ChargeFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.MineFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.VideoFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.WifiListFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.settings.MobileBindFragment_GeneratedInjector;
import com.caldavio.citypackage.ui.fragment.settings.UserFeedbackFragment_GeneratedInjector;
import com.caldavio.citypackage.viewmodel.MobileBindViewModel_HiltModules;
import com.caldavio.citypackage.viewmodel.RankViewModel_HiltModules;
import com.caldavio.citypackage.viewmodel.TaskViewModel_HiltModules;
import com.caldavio.citypackage.viewmodel.UserFeedbackViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
  /**
   * A private constructor keeps the class a pure namespace for its nested components and modules,
   * so it is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * View-level child of FragmentC, for views attached to a fragment; it adds no modules or
   * injectors, so it only exposes bindings from its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment component; each `_GeneratedInjector` interface gives it an inject method for one
   * fragment, so a new injectable fragment must be added to this list or its fields stay unset.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AnswerFragment_GeneratedInjector, AnswerTaskFragment_GeneratedInjector, AnswerTaskSuccessFragment_GeneratedInjector, ChargeFragment_GeneratedInjector, MineFragment_GeneratedInjector, VideoFragment_GeneratedInjector, WifiListFragment_GeneratedInjector, MobileBindFragment_GeneratedInjector, UserFeedbackFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC for views without a fragment; it shares the view scope
   * annotation with ViewWithFragmentC but is a separate instance tree.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View model component; each BindsModule here puts one view model into the map the Hilt view
   * model factory reads, and must have a matching KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MobileBindViewModel_HiltModules.BindsModule.class,
          RankViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          UserFeedbackViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component; it implements the injector interfaces for three activities and the entry
   * points that let fragment and view component managers find the FragmentC and ViewC builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CommonActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives activity recreation; ViewModelC is created from here, so view models
   * outlive configuration changes, and the KeyModule list tells the factory which view model
   * classes Hilt can build.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MobileBindViewModel_HiltModules.KeyModule.class,
          RankViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          UserFeedbackViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component with no extra modules, so injected services see only singleton bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component held for the application's lifetime; ApplicationContextModule supplies the
   * application context, and only the retained-activity and service builders are installed
   * directly here.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the generic interface type that ViewComponentManager
     * requests.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, which makes fragment components children of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC alongside FragmentCBuilderModule, so plain views and fragments both hang
   * off the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC rather than ActivityC, which is what ties view model lifetime to
   * the retained component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so each activity component is created inside a retained component
   * that may already hold earlier view models.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC; the retained-component manager obtains this builder through the entry
   * point SingletonC implements.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, giving services a direct child of the root with no activity in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
