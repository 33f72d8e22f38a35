/*
 * Builds AuthRepositoryImpl instances for Dagger by holding one Provider per constructor argument
 * and pulling a value from each whenever an instance is requested. The static create method wraps
 * six providers into a factory, get resolves them in constructor order, and newInstance performs
 * the construction so it can also be called directly with values already in hand. The factory
 * keeps no state beyond the six provider references, so it caches no repository.
 */
package com.prinovia.eisenhowerboxapp.data.repository;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  /**
   * This provider and the next share the BeginSignInRequest type, so only their position in the
   * argument lists tells the sign-in request from the sign-up request; swapping them would hand
   * each value to the other parameter without any type error.
   */
  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<BeginSignInRequest> signUpRequestProvider;

  private final Provider<GoogleSignInClient> signInClientProvider;

  private final Provider<CollectionReference> usersRefProvider;

  public AuthRepositoryImpl_Factory(Provider<FirebaseAuth> authProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider,
      Provider<CollectionReference> usersRefProvider) {
    this.authProvider = authProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.signUpRequestProvider = signUpRequestProvider;
    this.signInClientProvider = signInClientProvider;
    this.usersRefProvider = usersRefProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every provider is asked again on each call, so whether the repository or its arguments are
    // shared depends on how those providers are scoped, not on this factory.
    return newInstance(authProvider.get(), oneTapClientProvider.get(), signInRequestProvider.get(), signUpRequestProvider.get(), signInClientProvider.get(), usersRefProvider.get());
  }

  /**
   * Takes providers rather than values, so nothing is resolved until get is called.
   */
  public static AuthRepositoryImpl_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider,
      Provider<CollectionReference> usersRefProvider) {
    return new AuthRepositoryImpl_Factory(authProvider, oneTapClientProvider, signInRequestProvider, signUpRequestProvider, signInClientProvider, usersRefProvider);
  }

  public static AuthRepositoryImpl newInstance(FirebaseAuth auth, SignInClient oneTapClient,
      BeginSignInRequest signInRequest, BeginSignInRequest signUpRequest,
      GoogleSignInClient signInClient, CollectionReference usersRef) {
    return new AuthRepositoryImpl(auth, oneTapClient, signInRequest, signUpRequest, signInClient, usersRef);
  }
}
