package unnamed;

/**
 * A protobuf-lite message builder that keeps the message being built in field b; b() copies that
 * message before a change (once it has been handed out) and refreshes the field.
 */
public class spa extends MessageBuilder {
    public ProtoMessageBase b;

    public spa(ProtoMessageBase message) {
        super(message);
        this.b = this.instance;
    }

    public final void b() {
        copyOnWrite();
        this.b = this.instance;
    }
}
