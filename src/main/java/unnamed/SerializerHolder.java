package unnamed;

public final class SerializerHolder {
    /**
     * Returns the same PaywallScreenSerializer instance on every call.
     */
    public final DeserializationStrategy serializer() {
        return PaywallScreenSerializer.INSTANCE;
    }
}
