/*
 * Supplies FireRepository from AppModule's no-argument provideFireDataRepository method. The
 * factory holds no providers, so the module alone determines the result, and a null result is
 * rejected.
 */
package com.prinovia.eisenhowerboxapp.di;

import com.prinovia.eisenhowerboxapp.repository.FireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFireDataRepositoryFactory implements Factory<FireRepository> {
  private final AppModule module;

  public AppModule_ProvideFireDataRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FireRepository get() {
    return provideFireDataRepository(module);
  }

  public static AppModule_ProvideFireDataRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideFireDataRepositoryFactory(module);
  }

  public static FireRepository provideFireDataRepository(AppModule instance) {
    // This factory caches nothing, so each get call runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideFireDataRepository());
  }
}
