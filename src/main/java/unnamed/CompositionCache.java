/*
 * Wraps the Compose runtime's ComposableLambdaImpl so that a composable block, keyed by its
 * restart group, can be called at any of the arities below and have its block swapped in place.
 * Each invoke overload passes its arguments unchanged to the held impl, which does the
 * recomposition tracking. remember ties one instance to a slot of the composition. On the first
 * pass it stores a new object; on later passes it swaps the block inside the stored one, so
 * callers keep the same object. update has to run for each new block so that arity keeps matching
 * the block held.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A composable lambda (what Compose's ComposableLambdaImpl is): the block, with the key of its
 * restart group, that recomposes on its own when the block it holds is replaced or a state it
 * read changes. Each call goes to the runtime's ComposableLambdaImpl held here; this type is what
 * the screens cast their composable content to. It is remembered in the composition by the
 * factories ComposeRuntime.composableLambda and the like, which hand back a pb1.
 */
public class CompositionCache implements ComposableLambda, kotlin.jvm.internal.FunctionBase<Object> {
    /**
     * The field is final, so update changes the block inside this object rather than the object
     * itself, and every reference already handed out stays valid.
     */
    public final ComposableLambdaImpl impl;

    /** The arity of the block held: the one a cast to a function type checks (it takes each arity's invoke). */
    private int arity;

    public CompositionCache(int key, boolean tracked, Object block) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
        // The arity is taken from the block itself rather than fixed by the constructor, so one
        // class serves blocks of every arity.
        this.arity = kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block);
    }

    @Override
    public int getArity() {
        // Kotlin's function-type checks read this value, so it must match the current block. For
        // example, a block that is a Function3 reports 3.
        return arity;
    }

    public final int getKey() {
        // The key is read from impl, so it is the key given at construction.
        return impl.getKey();
    }

    /** Replaces the block; a change recomposes the scopes that called it. */
    public final void update(Object block) {
        // The runtime swaps the block first. The arity is then recomputed, so that a new block of
        // a different arity passes type checks correctly.
        impl.update(block);
        arity = kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block);
    }

    /** The remembered composable lambda of key at this point of the composition, holding block. */
    public static pb1 remember(int key, boolean tracked, Object block, Composer composer) {
        // The composer reads the slot at its current position, so remember has to be reached at
        // the same point on each pass for it to find the lambda it stored.
        Object slot = composer.rememberedValue();
        pb1 lambda;
        // A slot that holds anything else, including nothing remembered yet, fails this test and
        // leads to a new instance.
        if (slot instanceof pb1) {
            lambda = (pb1) slot;
            // Reusing the stored object keeps it stable across recompositions. The key and tracked
            // passed on this call are ignored in this branch.
            lambda.update(block);
        } else {
            lambda = new pb1(key, tracked, block);
            // The new instance is stored so that the next pass at this point takes the branch
            // above.
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    @Override
    public Object invoke(Composer p0, Integer p1) {
        // This is the smallest form: only the composer and one changed-flags Integer, with no
        // other arguments.
        return impl.invoke(p0, p1);
    }

    @Override
    public Object invoke(Object p0, Composer p1, Integer p2) {
        return impl.invoke(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Composer p2, Integer p3) {
        return impl.invoke(p0, p1, p2, p3);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Composer p3, Integer p4) {
        return impl.invoke(p0, p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Composer p4, Integer p5) {
        return impl.invoke(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Composer p5, Integer p6) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer p6, Integer p7) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer p7, Integer p8) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer p8, Integer p9) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer p9, Integer p10) {
        // This is the widest form with a single flags Integer: ten arguments.
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer p10, Integer p11, Integer p12) {
        // From eleven arguments on, a second Integer carries the changed flags, because one int
        // holds the flags for at most ten arguments.
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer p11, Integer p12, Integer p13) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer p12, Integer p13, Integer p14) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer p13, Integer p14, Integer p15) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer p14, Integer p15, Integer p16) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer p15, Integer p16, Integer p17) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer p16, Integer p17, Integer p18) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer p17, Integer p18, Integer p19) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer p18, Integer p19, Integer p20) {
        // This is the widest form: eighteen arguments, followed by the composer and two flag
        // Integers, all forwarded in the same order.
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }
}
