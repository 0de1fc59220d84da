// Stand-in for the generated message type of PrefixMessage's repeated field (protobuf-lite, renamed).
package app.analytics;

public final class PrefixField {
}
