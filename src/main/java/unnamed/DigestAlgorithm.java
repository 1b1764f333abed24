/*
 * Typed wrapper around digest algorithm names, with five predefined SHA constants, each built from
 * the exact name it reports.
 */
package unnamed;

public final class DigestAlgorithm {

    public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1");

    public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224");

    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");

    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");

    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

    /**
     * The name is stored exactly as given, with no validation against available algorithms.
     */
    public final String algorithmName;

    public DigestAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    /**
     * Returns the stored name, so SHA256.toString() yields "SHA256" with no hyphen.
     */
    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
