package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptors bound to the class they describe, through kotlinx.serialization's withContext (public in
 * bytecode, internal to Kotlin callers, so it is called from here).
 */
public final class ContextBoundDescriptors {
    private ContextBoundDescriptors() {
    }

    /** original wrapped with kClass, which the serializers module reads back as its captured class. */
    public static SerialDescriptor withContext(SerialDescriptor original, KClass<?> kClass) {
        return ContextAwareKt.withContext(original, kClass);
    }
}
