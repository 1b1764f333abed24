package unnamed;

    public final class MessageWrapper2 extends MessageBuilder
    {
    public MessageWrapper2(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
