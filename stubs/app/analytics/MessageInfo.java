// Stand-in for protobuf-lite's RawMessageInfo under its renamed name.
package app.analytics;

public final class MessageInfo {
    /**
     * All three arguments are ignored here, whereas protobuf-lite's RawMessageInfo keeps them.
     */
    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {}
}
