// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its renamed name.
package app.analytics;

public class GeneratedMessageBase {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public GeneratedMessageBase(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null, null);
    }
}
