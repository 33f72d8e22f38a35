/*
 * Connects the application to dependency injection. componentManager holds a supplier that the
 * manager calls to build the component. onCreate casts that component to the application's
 * injector and runs it before the platform's own onCreate.
 */
package com.prinovia.eisenhowerboxapp;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for the @HiltAndroidApp class: it builds SingletonC and injects
 * the application from it.
 */
public abstract class Hilt_EisenApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerEisenApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EisenApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting a second time.
    if (!injected) {
      injected = true;
      ((EisenApplication_GeneratedInjector) generatedComponent())
          .injectEisenApplication(UnsafeCasts.<EisenApplication>unsafeCast(this));
    }
    // Injecting first means a subclass onCreate, which must call super, already sees its fields
    // set.
    super.onCreate();
  }
}
