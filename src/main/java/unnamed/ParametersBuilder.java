package unnamed;

/**
 * The settings a key type's parameters are built from, by kind (24: AES-GCM-SIV): the key size in
 * bytes (null until set) and the output prefix variant; flag is the second value its callers pass
 * (false for AES-GCM-SIV), which nothing reads.
 */
public final class ParametersBuilder {
    public final int kind;
    public final boolean flag;
    public Integer keySize;
    public Object variant;

    public ParametersBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
