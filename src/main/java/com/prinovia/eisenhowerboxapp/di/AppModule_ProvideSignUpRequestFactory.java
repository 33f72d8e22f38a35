/*
 * Supplies the BeginSignInRequest built by AppModule's provideSignUpRequest from the Application
 * in its provider, and rejects a null result. It returns the same type as
 * AppModule_ProvideSignInRequestFactory, so the two differ only in which module method they call.
 */
package com.prinovia.eisenhowerboxapp.di;

import android.app.Application;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignUpRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSignUpRequestFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BeginSignInRequest get() {
    return provideSignUpRequest(module, appProvider.get());
  }

  public static AppModule_ProvideSignUpRequestFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSignUpRequestFactory(module, appProvider);
  }

  public static BeginSignInRequest provideSignUpRequest(AppModule instance, Application app) {
    // Calls provideSignUpRequest, not provideSignInRequest; pointing this at the other method
    // would still compile.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRequest(app));
  }
}
