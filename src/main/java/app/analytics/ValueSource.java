/*
 * Reads one value as a double, long, timestamp, string or boolean.
 */
package app.analytics;

public interface ValueSource {
  double getDouble();

  long getLong();

  long getTimestamp();

  String getString();

  boolean getBoolean();
}
