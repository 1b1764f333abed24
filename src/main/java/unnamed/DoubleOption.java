package unnamed;

public final class DoubleOption extends ConfigOption {
    public volatile double value;

    public DoubleOption(String name, OptionSource parent) {
        super(name, parent);
    }

    @Override
    public final Object defaultValue() {
        return -3.0;
    }

    @Override
    public final Object parse(String str) {
        return Double.parseDouble(str);
    }

    @Override
    public final Object cast(Object obj) {
        return (Double)obj;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final void set(Object obj) {
        this.value = (Double)obj;
    }
}
