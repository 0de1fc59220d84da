/*
 * Protobuf-lite message with one repeated field. A single default instance is created and
 * registered when the class loads, and dynamicMethod answers the runtime's numbered requests.
 */
package app.analytics;

import java.util.List;

public final class ParamsMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ParamsMessage DEFAULT_INSTANCE;

    static {
        ParamsMessage paramsMessage = new ParamsMessage();
        DEFAULT_INSTANCE = paramsMessage;
        GeneratedMessageLite.registerDefaultInstance(ParamsMessage.class, paramsMessage);
    }

    /**
     * Starts as the shared empty list; getList returns this list itself, not a copy.
     */
    private ProtoList items = Internal.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method ids are one-based.
        switch (method - 1) {
            // Id 1 returns the byte 1, and id 3 returns schema info whose object array names
            // PrefixMessage.class. Ids 4 and 5 make a new message and a new ParamsBuilder, and id
            // 6 returns the shared default. Id 2 and any other id return null.
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object objects[] = new Object[]{"", PrefixMessage.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ParamsMessage();
            case 4:
                return new ParamsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int size() {
        return this.items.size();
    }

    public final List getList() {
        return this.items;
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsMessage getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }
}
