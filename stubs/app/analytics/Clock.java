// Stand-in for Guava's Supplier under its renamed name (get() is now()); i5_2, its obfuscated twin, extends it.
package app.analytics;

public interface Clock {
    Object now();
}
