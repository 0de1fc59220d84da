// Stand-in for a generated protobuf-lite message (renamed) that ConfigMessageBuilder builds by default.
package app.analytics;

public final class ConfigMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigMessageBuilder(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
