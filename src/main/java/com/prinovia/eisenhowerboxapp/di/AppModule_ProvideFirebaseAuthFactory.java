/*
 * Wraps AppModule's provideFirebaseAuth in Dagger's Factory interface: get() and the static
 * provideFirebaseAuth both call that module method on every request, so any reuse of one
 * FirebaseAuth is up to the module.
 */
package com.prinovia.eisenhowerboxapp.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public AppModule_ProvideFirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static AppModule_ProvideFirebaseAuthFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(AppModule instance) {
    // A null result from the module throws a NullPointerException here instead of being handed to
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
