/*
 * Encodes a Firebase data transport BatchedLogRequest for the Firebase encoders library by writing
 * its list of log requests as one field named logRequest.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {
   /**
    * Stateless shared instance; encode keeps nothing between calls.
    */
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
   public static final com.google.firebase.encoders.FieldDescriptor LOG_REQUEST_FIELD = com.google.firebase.encoders.FieldDescriptor.of("logRequest");

   @Override
   public final void encode(Object value, Object target) throws IOException {
      com.google.android.datatransport.cct.internal.BatchedLogRequest batch = (com.google.android.datatransport.cct.internal.BatchedLogRequest)value;
      com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext)target;
      context.add(LOG_REQUEST_FIELD, batch.getLogRequests());
   }
}
