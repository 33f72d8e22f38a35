package com.prinovia.eisenhowerboxapp.screens.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateOrCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateOrCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance serves every caller because the factory holds no state; the holder class
    // is only initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null name fails here with an exception rather than entering the set.
    return Preconditions.checkNotNullFromProvides(UpdateOrCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateOrCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateOrCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
