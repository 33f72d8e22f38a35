/*
 * Supplies UpdateOrCreateViewModel instances to Dagger from a FireRepository provider and a
 * ConnectivityObserver provider. create wraps both providers in a factory, get reads one value
 * from each and hands them to newInstance, and newInstance passes them to the constructor in the
 * order repository, then observer, which must stay in step with that constructor.
 */
package com.prinovia.eisenhowerboxapp.screens.update;

import com.prinovia.eisenhowerboxapp.internet_connection.ConnectivityObserver;
import com.prinovia.eisenhowerboxapp.repository.FireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrCreateViewModel_Factory implements Factory<UpdateOrCreateViewModel> {
  private final Provider<FireRepository> repositoryProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  public UpdateOrCreateViewModel_Factory(Provider<FireRepository> repositoryProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public UpdateOrCreateViewModel get() {
    // Both providers are read on every call, so each call yields a new view model; whether the
    // repository and observer are shared depends on the providers' bindings.
    return newInstance(repositoryProvider.get(), connectivityObserverProvider.get());
  }

  public static UpdateOrCreateViewModel_Factory create(
      Provider<FireRepository> repositoryProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new UpdateOrCreateViewModel_Factory(repositoryProvider, connectivityObserverProvider);
  }

  public static UpdateOrCreateViewModel newInstance(FireRepository repository,
      ConnectivityObserver connectivityObserver) {
    return new UpdateOrCreateViewModel(repository, connectivityObserver);
  }
}
