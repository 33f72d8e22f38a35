/*
 * Supplies the GoogleSignInOptions built by AppModule's provideGoogleSignInOptions from the
 * Application held by its provider. The get method resolves the application and delegates to a
 * static helper, which throws a NullPointerException when the module returns null.
 */
package com.prinovia.eisenhowerboxapp.di;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideGoogleSignInOptionsFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions(module, appProvider.get());
  }

  public static AppModule_ProvideGoogleSignInOptionsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideGoogleSignInOptionsFactory(module, appProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(AppModule instance, Application app) {
    // The application is passed straight through; every option setting lives in the module method,
    // not here.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions(app));
  }
}
