/*
 * Marker subtype of ProtoList that adds no methods of its own.
 */
package app.analytics;

public interface RepeatedIntList extends ProtoList {
}
