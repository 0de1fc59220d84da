// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its renamed name.
package app.analytics;

public class GeneratedMessageBase {
    public GeneratedMessageBase(GeneratedMessageLite defaultInstance) {}
}
