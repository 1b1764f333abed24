package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullableStateFactory extends StateHolder3 {
    public NullableStateFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final ProvidedEntry createEntry(Object value) {
        return new ProvidedEntry(this, value, value == null, null, null, false);
    }
}
