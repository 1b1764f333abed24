package unnamed;

public final class LibraryVersionInstant implements InstantParseResult {
   public final String message;
   public final String input;

   public LibraryVersionInstant(String value) {
      this.message = "LibraryVersion";
      if (value == null) {
         value = null;
      } else if (value.length() <= 0) {
         value = null;
      }

      this.input = value;
   }

    @Override
   public kotlin.time.Instant toInstant() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.message);
      builder.append(" when parsing an Instant from \"");
      builder.append(CloseUtils.a0(64, this.input));
      builder.append('"');
      throw new IllegalArgumentException(builder.toString());
   }

   public LibraryVersionInstant(String message, String input) {
      this.message = message;
      this.input = input;
   }
}
