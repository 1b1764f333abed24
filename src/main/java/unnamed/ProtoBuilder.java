package unnamed;

public final class ProtoBuilder extends spa {
    public ProtoBuilder(ProtoMessageBase message) {
        super(message);
    }
}
