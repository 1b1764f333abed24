package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One recorded change of a composition, applied later to the composition's nodes and slots (the
 * runtime's change-list operation): it takes ints int arguments and objects object arguments,
 * which apply reads from its EffectContext; kind tells apart the operations that share a class.
 * The types apply is handed are declared here with it.
 */
public abstract class BaseEffect {
    public final int ints;
    public final int objects;
    public final int kind;

    public BaseEffect(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void apply(EffectContext ctx, EffectParams params, EffectSource source, EffectTarget target,
            EffectCallback callback);

    /** The arguments an operation was recorded with. */
    public static class EffectContext {
        public final Object[] args;

        public EffectContext(Object[] args) {
            this.args = args;
        }

        /** The object argument at index. */
        public Object getObject(int index) {
            return this.args[index];
        }

        /** The object argument at index (getObject). */
        public Object argAt(int index) {
            return getObject(index);
        }
    }

    /** The nodes the operations change (the composition's applier). */
    public static class EffectParams {
    }

    /** The slots the operations move through and write (the composition's slot writer). */
    public static class EffectSource {
        /** The group the writer stands at, and how many groups it holds. */
        public int currentGroup;
        public int groupCount;

        /** The group index a location points at: a negative location counts back from the end. */
        public int indexOf(SourceLocation location) {
            int index = location.location;
            return index < 0 ? this.groupCount + index : index;
        }

        /** Moves the writer forward to index; it never moves back. */
        public void seek(int index) {
            if (index < this.currentGroup) {
                throw new IllegalArgumentException("Cannot seek backwards");
            }
            this.currentGroup = index;
        }
    }

    /** What the operations leave to be done once the changes are applied: the side effects to run. */
    public static class EffectTarget {
        public final List<Function0> sideEffects = new ArrayList<>();
    }

    /** Where an operation that fails reports the composition it belongs to. */
    public static class EffectCallback {
    }
}
