package app.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import d5.c_2;

import java.util.Set;

import p3.d_2;

/**
 * Factory that creates a component for the given container, chosen by its type.
 *
 * <p>Instances of this class are immutable and can be shared.
 *
 */
public final class RegistrarFactory implements d_2 {

  public static final RegistrarFactory ABT_FACTORY = new RegistrarFactory(0);
  public static final RegistrarFactory INSTALLATIONS_FACTORY = new RegistrarFactory(1);
  public static final RegistrarFactory PUBLISHER_FACTORY = new RegistrarFactory(2);
  /**
   * 0 and 1 pick fixed registrars in e(); 2 and any other value take the default branch.
   */
  public final int type;

  public RegistrarFactory(int type) {
    this.type = type;
  }

  @Override
  public Object e(p3.b_2 container) {
      switch (type) {
          case 0:
              return AbtRegistrar.a(container);
          case 1:
              return FirebaseInstallationsRegistrar.a(container);
          default:

              Set libraryVersions = container.d(d5.d_2.class);
              // Lazily creates the shared instance with double-checked locking
              c_2 instance = c_2.d;
              if (instance == null) {
                  synchronized (c_2.class) {
                      // Re-read under the lock so two threads that both saw null create only one
                      // instance.
                      instance = c_2.d;
                      if (instance == null) {
                          instance = new c_2(0);
                          c_2.d = instance;
                      }
                  }
              }
              // Each call returns a new d5.b_2, but all of them share the single c_2 instance.
              return new d5.b_2(libraryVersions, instance);
      }
  }
}
