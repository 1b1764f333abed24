/*
 * Encodes a report thread through a shared singleton as three fields, written in this order: name,
 * importance as an int, then frames.
 */
package unnamed;

import java.io.IOException;

public final class ThreadEncoder implements FieldEncoder {
    public static final ThreadEncoder INSTANCE;
    public static final EncodedField IMPORTANCE_KEY;
    public static final EncodedField FRAMES_KEY;
    public static final EncodedField NAME_KEY;

    @Override
    public final void encode(Object value, Object contextArg) throws IOException {
        ReportThread reportThread = (ReportThread) value;
        EncoderContext context = (EncoderContext) contextArg;
        // Casts to ReportThreadImpl to read its fields, so any other ReportThread implementation
        // throws ClassCastException.
        context.add(NAME_KEY, ((ReportThreadImpl) reportThread).name);
        context.addInt(IMPORTANCE_KEY, ((ReportThreadImpl) reportThread).importance);
        context.add(FRAMES_KEY, ((ReportThreadImpl) reportThread).frames);
    }

    static {
        ThreadEncoder threadEncoder = new ThreadEncoder();
        INSTANCE = threadEncoder;
        NAME_KEY = EncodedField.of("name");
        IMPORTANCE_KEY = EncodedField.of("importance");
        FRAMES_KEY = EncodedField.of("frames");
    }
}
