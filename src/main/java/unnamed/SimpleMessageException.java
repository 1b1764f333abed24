package unnamed;

public final class SimpleMessageException extends ApiException {
   public SimpleMessageException(String message) {
      super(message);
   }
}
