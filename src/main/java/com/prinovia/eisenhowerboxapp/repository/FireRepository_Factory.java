/*
 * Builds FireRepository objects for Dagger from a provider of Firestore Query values: get asks the
 * provider for a Query on each call and passes it to newInstance, which calls the constructor.
 */
package com.prinovia.eisenhowerboxapp.repository;

import com.google.firebase.firestore.Query;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireRepository_Factory implements Factory<FireRepository> {
  private final Provider<Query> queryDataProvider;

  public FireRepository_Factory(Provider<Query> queryDataProvider) {
    this.queryDataProvider = queryDataProvider;
  }

  @Override
  public FireRepository get() {
    // A new repository is made on every call; whether the Query is shared between calls depends on
    // how its provider is bound.
    return newInstance(queryDataProvider.get());
  }

  public static FireRepository_Factory create(Provider<Query> queryDataProvider) {
    return new FireRepository_Factory(queryDataProvider);
  }

  public static FireRepository newInstance(Query queryData) {
    return new FireRepository(queryData);
  }
}
