package unnamed;

import java.io.IOException;

/**
 * Encodes a log batch as a single field holding its log requests.
 */
public final class LogRequestEncoder implements ObjectWriter {
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
   public static final FieldKey LOG_REQUEST_FIELD = FieldKey.of("logRequest");

   @Override
   public final void encode(Object value, Object target) throws IOException {
      LogBatch batch = (LogBatch)value;
      EncoderContext context = (EncoderContext)target;
      // The cast requires every batch passed in to be a LogRequestData.
      context.add(LOG_REQUEST_FIELD, ((LogRequestData)batch).logRequests);
   }
}
