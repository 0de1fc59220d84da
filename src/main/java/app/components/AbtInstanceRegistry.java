/*
 * Keeps the analytics provider passed at construction and a string-keyed map of c_2 components.
 */
package app.components;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

import k3.c_2;

public class AbtInstanceRegistry {

  /**
   * Callers must synchronize on this registry before reading or writing the map.
   */
  @GuardedBy("this")
  public final Map<String, c_2> components = new HashMap<>();

  public final m4.b_2<n3.a_2> analyticsProvider;

  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public AbtInstanceRegistry(Context context, m4.b_2<n3.a_2> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }
}
