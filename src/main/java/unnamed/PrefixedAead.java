/*
 * Decrypts inputs that may carry a fixed prefix ahead of the delegate's own format. With a
 * non-empty prefix, the input must start with it, and only the bytes after the prefix reach the
 * delegate. An empty prefix passes the whole input through.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedAead implements Decrypter {
    public final Decrypter delegate;
    public final byte[] prefix;

    public PrefixedAead(Decrypter delegate, byte[] prefix) {
        this.delegate = delegate;
        this.prefix = prefix;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] prefix = this.prefix;
        int length = prefix.length;
        Decrypter delegate = this.delegate;
        if (length != 0) {
            if (ByteArrays.startsWith(prefix, ciphertext)) {
                // Example: a prefix of length 5 and an input of length 40 hand the delegate a new
                // 35-byte array.
                return delegate.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), null);
            }
            // On a mismatch the delegate is never called; the failure goes through
            // SecurityErrors.fail.
            SecurityErrors.fail("Invalid ciphertext (output prefix mismatch)");
            return null;
        }
        return delegate.decrypt(ciphertext, null);
    }
}
