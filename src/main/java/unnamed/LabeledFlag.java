/*
 * Pairs a name with a boolean and renders them as the name in braces followed by the flag, for
 * example {sync}true.
 */
package unnamed;

public final class LabeledFlag {
    public final String name;
    public final boolean enabled;

    public LabeledFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        String name = this.name;
        boolean enabled = this.enabled;
        // Capacity is the name length plus two braces plus the flag text; a null name counts and
        // prints as null.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 2 + String.valueOf(enabled).length());
        sb.append("{");
        sb.append(name);
        sb.append("}");
        sb.append(enabled);
        return sb.toString();
    }
}
