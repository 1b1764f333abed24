/*
 * Builds a cipher for a transformation and provider, throwing if the algorithm or padding is
 * unsupported.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object createCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
