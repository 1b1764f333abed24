package unnamed;

/**
 * A protocol-buffer enum value with its wire number.
 */
public interface ProtoEnum {
    int getNumber();
}
