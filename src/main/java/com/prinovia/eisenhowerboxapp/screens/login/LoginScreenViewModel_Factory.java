/*
 * Supplies LoginScreenViewModel instances to Dagger from three providers: an auth repository, a
 * SignInClient and a connectivity observer. create wraps the providers in a factory, get reads one
 * value from each and passes them to newInstance, and newInstance calls the constructor, so the
 * order of its arguments must match the constructor's.
 */
package com.prinovia.eisenhowerboxapp.screens.login;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.prinovia.eisenhowerboxapp.internet_connection.ConnectivityObserver;
import com.prinovia.eisenhowerboxapp.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginScreenViewModel_Factory implements Factory<LoginScreenViewModel> {
  /**
   * Providers are held rather than values, so each get call reads them again instead of reusing
   * values taken when the factory was built.
   */
  private final Provider<AuthRepository> repoProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  public LoginScreenViewModel_Factory(Provider<AuthRepository> repoProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.repoProvider = repoProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public LoginScreenViewModel get() {
    // The providers are read in constructor order (repository, sign-in client, connectivity
    // observer), and a new view model results from every call.
    return newInstance(repoProvider.get(), oneTapClientProvider.get(), connectivityObserverProvider.get());
  }

  public static LoginScreenViewModel_Factory create(Provider<AuthRepository> repoProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new LoginScreenViewModel_Factory(repoProvider, oneTapClientProvider, connectivityObserverProvider);
  }

  public static LoginScreenViewModel newInstance(AuthRepository repo, SignInClient oneTapClient,
      ConnectivityObserver connectivityObserver) {
    return new LoginScreenViewModel(repo, oneTapClient, connectivityObserver);
  }
}
