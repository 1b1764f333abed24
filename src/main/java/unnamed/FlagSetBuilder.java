package unnamed;

import java.util.LinkedHashSet;

/** Collects flags (each once, in order) into a FlagSet. */
public final class FlagSetBuilder {
    private final LinkedHashSet<FlagEntry> entries = new LinkedHashSet<>();

    public final FlagSetBuilder add(FlagEntry entry) {
        entries.add(entry);
        return this;
    }

    public final FlagSet build() {
        return entries.isEmpty() ? FlagSetDefaults.EMPTY : new FlagSet(entries);
    }
}
