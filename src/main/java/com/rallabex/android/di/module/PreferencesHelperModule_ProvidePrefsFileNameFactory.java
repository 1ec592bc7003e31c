/*
 * Supplies the preferences file name string by calling
 * PreferencesHelperModule.providePrefsFileName on every get. A null return becomes a
 * NullPointerException carrying the message shown, so injection sites never receive null.
 */
package com.rallabex.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesHelperModule_ProvidePrefsFileNameFactory implements Factory<String> {
  private final PreferencesHelperModule module;

  public PreferencesHelperModule_ProvidePrefsFileNameFactory(PreferencesHelperModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<String> create(PreferencesHelperModule module) {
    return new PreferencesHelperModule_ProvidePrefsFileNameFactory(module);
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
            module.providePrefsFileName(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
