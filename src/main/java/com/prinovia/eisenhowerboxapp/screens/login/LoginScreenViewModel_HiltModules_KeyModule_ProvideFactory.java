package com.prinovia.eisenhowerboxapp.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance serves every caller because the factory holds no state; the holder class
    // is only initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null name fails here with an exception.
    return Preconditions.checkNotNullFromProvides(LoginScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
