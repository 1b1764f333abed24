package unnamed;

/**
 * A stack of nodes walked from a root (an applier): current is the node at the top, push goes
 * down into a child and keeps the parent, pop comes back up to it.
 */
public interface EffectParams {
    Object getCurrent();

    void push(Object target);

    void pop();
}
