/*
 * Protobuf-lite message holding a prefix string and a list. It registers a default instance at
 * class load and uses the same numbered dispatch as ParamsMessage.
 */
package app.analytics;

import java.util.List;

public final class PrefixMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final PrefixMessage DEFAULT_INSTANCE;
    private int bits;
    private ProtoList items;
    private String prefix;

    static {
        PrefixMessage prefixMessage = new PrefixMessage();
        DEFAULT_INSTANCE = prefixMessage;
        GeneratedMessageLite.registerDefaultInstance(PrefixMessage.class, prefixMessage);
    }

    /**
     * A fresh instance reports an empty prefix rather than null and shares the empty list.
     */
    public PrefixMessage() {
        this.prefix = "";
        this.items = Internal.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method ids are one-based.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema objects name PrefixField.class as their only class reference.
                Object objects[] = new Object[]{"", "", "", PrefixField.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PrefixMessage();
            case 4:
                // The builder request returns ConfigMessageBuilder(1), which that constructor ties
                // to this class's default instance.
                return new ConfigMessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getPrefix() { return this.prefix; }

    public final List getList() { return this.items; }

    public static PrefixMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
}
