package unnamed;

/**
 * A message builder: it starts from a message type's default instance (a) and changes a copy of it
 * (b), which a() hands out built. A built message is frozen: before the next change c() copies it
 * again, so a message once handed out never changes.
 */
public class wn3 {
    public final BuiltMessage a;
    public BuiltMessage b;

    public wn3(BuiltMessage defaultInstance) {
        this.a = defaultInstance;
        this.b = (BuiltMessage) defaultInstance.b(4);
    }

    /** Before a change: copies the message being built if it has been handed out. */
    public final void c() {
        if (this.b.frozen) {
            BuiltMessage copy = (BuiltMessage) this.a.b(4);
            d(copy, this.b);
            this.b = copy;
        }
    }

    /** Builds: freezes the message being built and hands it out. */
    public final BuiltMessage a() {
        this.b.frozen = true;
        return this.b;
    }

    /** Merges [source]'s set fields into [target]. */
    public static void d(BuiltMessage target, BuiltMessage source) {
        target.mergeFrom(source);
    }
}
