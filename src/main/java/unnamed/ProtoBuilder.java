package unnamed;

public final class ProtoBuilder extends spa {
    public ProtoBuilder(wpa message) {
        super(message);
    }
}
