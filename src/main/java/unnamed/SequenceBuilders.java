/*
 * Static helpers that wrap an Iterator as an IteratorSequence and build a seeded generated
 * sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class SequenceBuilders extends SequenceBase {
    public SequenceBuilders() {
        super(0);
    }

    public static IteratorSequence iteratorToSequence(Iterator<?> iterator) {
        return new IteratorSequence(new ArraySequence(iterator, 4));
    }

    public static Sequence generateSequence(Function1 supplier, Object seed) {
        // A null seed yields the shared empty sequence and ignores supplier; otherwise the seed
        // and supplier go into a new GeneratedSequence.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratedSequence(new SeedSupplier(seed, 5), supplier);
    }

    public SequenceBuilders(int i) {
        super(0);
    }
}
