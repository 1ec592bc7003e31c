/*
 * Supplies the qualified database name string by calling DbHelperModule.provideDatabaseName on
 * every get, and turns a null result into a NullPointerException with the message shown.
 */
package com.rallabex.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbHelperModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final DbHelperModule module;

  public DbHelperModule_ProvideDatabaseNameFactory(DbHelperModule module) {
    // The assert only runs when the JVM has assertions enabled. Otherwise a null module fails
    // later, on the first get.
    assert module != null;
    this.module = module;
  }

  public static Factory<String> create(DbHelperModule module) {
    return new DbHelperModule_ProvideDatabaseNameFactory(module);
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
            module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
