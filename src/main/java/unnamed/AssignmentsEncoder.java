package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ValueEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldKey ASSIGNMENTS_KEY = FieldKey.of("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RolloutsSnapshot snapshot = (RolloutsSnapshot) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Any RolloutsSnapshot that is not a RolloutsSnapshotImpl throws ClassCastException.
        List assignments = ((RolloutsSnapshotImpl) snapshot).assignments;
        // The list is written under the "assignments" key.
        context.add(ASSIGNMENTS_KEY, assignments);
    }
}
