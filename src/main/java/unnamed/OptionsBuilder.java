/*
 * Builder whose setters each call ensureMutable before writing into the inherited builder message
 * through static OptionsMessage helpers.
 */
package unnamed;

public final class OptionsBuilder extends ScopedState {

    public OptionsBuilder(BuilderParent parent) {
        super(parent);
    }

    public final void setOption(OptionValue value) {
        ensureMutable();
        OptionsMessage.applyOption((OptionsMessage) builder, value);
    }

    public final void setLimit(int limit) {
        ensureMutable();
        OptionsMessage.applyLimit((OptionsMessage) builder, limit);
    }
}
