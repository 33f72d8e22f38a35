/*
 * Supplies a GoogleSignInClient by taking the Application and GoogleSignInOptions from two
 * providers and passing both to AppModule's provideGoogleSignInClient. On every call, get resolves
 * the application first and the options second. The static helper then rejects a null result from
 * the module.
 */
package com.prinovia.eisenhowerboxapp.di;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  /**
   * The options reach the client only through this provider; the factory applies no settings of
   * its own.
   */
  private final Provider<GoogleSignInOptions> optionsProvider;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module,
      Provider<Application> appProvider, Provider<GoogleSignInOptions> optionsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient(module, appProvider.get(), optionsProvider.get());
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module,
      Provider<Application> appProvider, Provider<GoogleSignInOptions> optionsProvider) {
    return new AppModule_ProvideGoogleSignInClientFactory(module, appProvider, optionsProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(AppModule instance, Application app,
      GoogleSignInOptions options) {
    // A null client from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(app, options));
  }
}
