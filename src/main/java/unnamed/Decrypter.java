package unnamed;

import com.google.crypto.tink.HybridDecrypt;

/** Tink's hybrid decryption, under the name the prefix-checking decrypter gives it. */
public interface Decrypter extends HybridDecrypt {
}
