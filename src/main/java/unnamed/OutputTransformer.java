package unnamed;

import java.security.GeneralSecurityException;

public interface OutputTransformer {
  byte[] transform(byte[] mac, ClosableSubscription subscription) throws GeneralSecurityException;

  byte[] getSerializedKey();
}
