package unnamed;

/**
 * The Java type a protocol-buffer field maps to.
 */
public enum ProtoJavaType {
    VOID,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
