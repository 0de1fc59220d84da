// Stand-in for protobuf-lite's MessageLiteOrBuilder under its renamed name.
package app.analytics;

public interface MessageOrBuilder {
}
