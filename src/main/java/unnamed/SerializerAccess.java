package unnamed;

public final class SerializerAccess {
    public final ft4 serializer() {
        return fr4.a;
    }
}
