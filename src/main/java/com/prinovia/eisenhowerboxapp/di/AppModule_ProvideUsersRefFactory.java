/*
 * Supplies a Firestore CollectionReference by resolving the FirebaseFirestore from its provider
 * and passing it to AppModule's provideUsersRef. A null from the module raises a
 * NullPointerException. The usersRef arguments of the auth repository factories take this same
 * CollectionReference type.
 */
package com.prinovia.eisenhowerboxapp.di;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUsersRefFactory implements Factory<CollectionReference> {
  private final AppModule module;

  private final Provider<FirebaseFirestore> dbProvider;

  public AppModule_ProvideUsersRefFactory(AppModule module, Provider<FirebaseFirestore> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CollectionReference get() {
    // The database is resolved before the module method runs, so any failure in obtaining
    // FirebaseFirestore surfaces from this get call.
    return provideUsersRef(module, dbProvider.get());
  }

  public static AppModule_ProvideUsersRefFactory create(AppModule module,
      Provider<FirebaseFirestore> dbProvider) {
    return new AppModule_ProvideUsersRefFactory(module, dbProvider);
  }

  public static CollectionReference provideUsersRef(AppModule instance, FirebaseFirestore db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRef(db));
  }
}
