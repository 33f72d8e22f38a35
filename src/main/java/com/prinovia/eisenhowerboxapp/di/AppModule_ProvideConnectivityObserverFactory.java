/*
 * Supplies a ConnectivityObserver by passing the Application obtained from its provider to
 * AppModule's provideConnectivityObserver and checking the result for null. The get method
 * resolves the application on each call and delegates to the static helper, which can also be used
 * without a factory instance.
 */
package com.prinovia.eisenhowerboxapp.di;

import android.app.Application;

import com.prinovia.eisenhowerboxapp.internet_connection.ConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityObserverFactory implements Factory<ConnectivityObserver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideConnectivityObserverFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityObserver get() {
    return provideConnectivityObserver(module, applicationProvider.get());
  }

  public static AppModule_ProvideConnectivityObserverFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideConnectivityObserverFactory(module, applicationProvider);
  }

  public static ConnectivityObserver provideConnectivityObserver(AppModule instance,
      Application application) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityObserver(application));
  }
}
