/*
 * Supplies the FirebaseFirestore returned by AppModule's provideFirebaseFirestore. It has no
 * dependencies of its own, and get delegates to a static helper that throws if the module returns
 * null.
 */
package com.prinovia.eisenhowerboxapp.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  public AppModule_ProvideFirebaseFirestoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // Nothing is cached here, so every get call reaches the module method again.
    return provideFirebaseFirestore(module);
  }

  public static AppModule_ProvideFirebaseFirestoreFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirebaseFirestore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFirestore());
  }
}
