// Stand-in for the generated builder of ParamsMessage (protobuf-lite, renamed).
package app.analytics;

public final class ParamsBuilder extends GeneratedMessageBase implements MessageOrBuilder {
    public ParamsBuilder() {
        super(ParamsMessage.getDefaultInstance());
    }
}
