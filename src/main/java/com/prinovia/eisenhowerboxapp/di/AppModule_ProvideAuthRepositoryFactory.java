/*
 * Exposes the AuthRepository binding declared by AppModule's provideAuthRepository method to
 * Dagger as a Factory. The get method resolves the six dependency providers and passes their
 * values, with the module instance, to the static provideAuthRepository, which calls the module
 * method and rejects a null result. The module reference and providers are fixed at construction,
 * and create is the static way to assemble the factory.
 */
package com.prinovia.eisenhowerboxapp.di;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.prinovia.eisenhowerboxapp.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  /**
   * The module instance whose provideAuthRepository method decides which AuthRepository is
   * returned; this factory never constructs the repository itself.
   */
  private final AppModule module;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  /**
   * The sign-in and sign-up request providers share one type, so their order in the constructor,
   * create and provideAuthRepository must stay aligned with the module method's parameters.
   */
  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<BeginSignInRequest> signUpRequestProvider;

  private final Provider<GoogleSignInClient> signInClientProvider;

  private final Provider<CollectionReference> usersRefProvider;

  public AppModule_ProvideAuthRepositoryFactory(AppModule module,
      Provider<FirebaseAuth> authProvider, Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider,
      Provider<CollectionReference> usersRefProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.signUpRequestProvider = signUpRequestProvider;
    this.signInClientProvider = signInClientProvider;
    this.usersRefProvider = usersRefProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call resolves all six providers before the module method runs, so a failure in any
    // dependency surfaces from this get call.
    return provideAuthRepository(module, authProvider.get(), oneTapClientProvider.get(), signInRequestProvider.get(), signUpRequestProvider.get(), signInClientProvider.get(), usersRefProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(AppModule module,
      Provider<FirebaseAuth> authProvider, Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider,
      Provider<CollectionReference> usersRefProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(module, authProvider, oneTapClientProvider, signInRequestProvider, signUpRequestProvider, signInClientProvider, usersRefProvider);
  }

  public static AuthRepository provideAuthRepository(AppModule instance, FirebaseAuth auth,
      SignInClient oneTapClient, BeginSignInRequest signInRequest,
      BeginSignInRequest signUpRequest, GoogleSignInClient signInClient,
      CollectionReference usersRef) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails at injection time instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(auth, oneTapClient, signInRequest, signUpRequest, signInClient, usersRef));
  }
}
