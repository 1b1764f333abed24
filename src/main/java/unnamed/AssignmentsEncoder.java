/*
 * Firebase object encoder that writes a rollouts snapshot as a single "assignments" field holding
 * its list of assignments.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RolloutsSnapshot snapshot = (RolloutsSnapshot) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The snapshot must really be a RolloutsSnapshotImpl; any other implementation fails here
        // with a ClassCastException.
        List assignments = ((RolloutsSnapshotImpl) snapshot).assignments;
        context.add(ASSIGNMENTS_KEY, assignments);
    }
}
