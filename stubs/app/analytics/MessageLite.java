// Stand-in for protobuf-lite's MessageLite under its renamed name (the served runtime does not fit these messages).
package app.analytics;

public interface MessageLite {
    MessageLite getDefaultInstanceForType();
}
