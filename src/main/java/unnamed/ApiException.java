/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public class ApiException extends IOException {

  public ApiException(String message) {
    super(message);
  }
}
