/*
 * Registers UpdateOrCreateViewModel with Hilt's view model lookup: BindsModule binds the class
 * into a map of ViewModel types, and KeyModule adds its full class name to the matching key set.
 */
package com.prinovia.eisenhowerboxapp.screens.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateOrCreateViewModel_HiltModules {
  private UpdateOrCreateViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the value from KeyModule.provide must stay identical, or the map
     * entry and the key set would name different classes.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel")
    public abstract ViewModel binds(UpdateOrCreateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.prinovia.eisenhowerboxapp.screens.update.UpdateOrCreateViewModel";
    }
  }
}
