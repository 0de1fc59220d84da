/*
 * Builder whose prototype is PrefixMessage's default instance when the argument is 1, and
 * ConfigMessage's default for any other value.
 */
package app.analytics;

public final class ConfigMessageBuilder extends GeneratedMessageBase implements MessageOrBuilder {
    public ConfigMessageBuilder(int i) {
        super(i != 1 ? ConfigMessage.getDefaultInstance() : PrefixMessage.getDefaultInstance());
    }
}
