/*
 * Builder subclass that adds nothing and hands the message instance to ProtoMessageBuilder.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoMessageBuilder {
    public ProtoMessageWrapper(ProtoMessageBase instance) {
        super(instance);
    }
}
