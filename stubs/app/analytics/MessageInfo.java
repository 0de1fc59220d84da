// Stand-in for protobuf-lite's RawMessageInfo under its renamed name: the schema a message describes itself with.
package app.analytics;

public final class MessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
