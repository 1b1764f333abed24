package unnamed;

    public final class MessageWrapper2 extends dwa
    {
    public MessageWrapper2(fwa defaultInstance) {
        super(defaultInstance);
    }
}
