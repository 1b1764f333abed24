package unnamed;

public class NamedException extends v30 {
    public final String mName;

    public NamedException(String name, String message) {
        super(message);
        HeaderContent.validate(name);
        this.mName = name;
    }
}
