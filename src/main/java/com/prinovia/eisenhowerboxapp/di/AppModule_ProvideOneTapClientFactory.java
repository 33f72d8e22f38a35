/*
 * Supplies the SignInClient bound through AppModule's provideOneTapClient. It depends on a plain
 * Context provider rather than an Application. The get method resolves that context on each call,
 * and the static helper rejects a null result.
 */
package com.prinovia.eisenhowerboxapp.di;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOneTapClientFactory implements Factory<SignInClient> {
  private final AppModule module;

  /**
   * Typed as Context, so the graph must offer a Context binding, separate from the Application
   * bindings the other factories here use.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOneTapClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    return provideOneTapClient(module, contextProvider.get());
  }

  public static AppModule_ProvideOneTapClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOneTapClientFactory(module, contextProvider);
  }

  public static SignInClient provideOneTapClient(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTapClient(context));
  }
}
