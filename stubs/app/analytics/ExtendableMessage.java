// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage under its renamed name.
package app.analytics;

public abstract class ExtendableMessage extends GeneratedMessageLite {
}
