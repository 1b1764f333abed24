/*
 * A serializer that moves java.io.Serializable values in and out of a Bundle, reading and writing
 * at the current key. It accepts only the bundle-backed decoder and encoder and reports any other
 * as an illegal state naming the serial name. From API 34 it decodes with the typed
 * getSerializable. Older versions use the untyped call plus an isInstance check, so a stored value
 * of the wrong type is treated as missing.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Serializer for [Serializable] objects.
 */
public final class SerializableSerializer implements ValueSerializer {

    /**
     * A shared instance with no per-call state.
     */
    public static final SerializableSerializer INSTANCE = new SerializableSerializer();

    public final PrimitiveDescriptor descriptor = SizeHelper.primitiveDescriptor("java.io.Serializable", new ValueDescriptor[0]);

    @Override
    public final ValueDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Serializable deserialize(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleInput = (BundleDecoder) decoder;
            Bundle bundle2 = bundleInput.bundle;
            // Fails with NullPointerException if the decoder has no bundle.
            bundle2.getClass();
            String str = bundleInput.currentKey;
            // Resolves the Java Serializable class through Kotlin reflection, for the type check
            // on both API paths.
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(Serializable.class);
            Class serialClass = AppUtils.toJavaClass(kotlinClass);
            Serializable serializable;
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = BundleApi34.getSerializable(bundle2, str, serialClass);
            } else {
                serializable = bundle2.getSerializable(str);
                if (!serialClass.isInstance(serializable)) {
                    serializable = null;
                }
            }
            // A missing key ends in keyNotFound with the key name, so this branch never returns
            // null.
            if (serializable == null) {
                BundleErrors.keyNotFound(str);
                throw null;
            }
            return serializable;
        }
        Errors2.throwIllegalState(SerializerMessages.unexpectedDecoder(this.descriptor.serialName, decoder));
        return null;
    }

    public final void writeToBundle(ValueEncoder encoder, Serializable serializable) {
        // A null value fails with NullPointerException before the encoder is checked.
        serializable.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleOutput = (BundleEncoder) encoder;
            Bundle bundle = bundleOutput.bundle;
            String str = bundleOutput.currentKey;
            // The encoder must have a current key set.
            str.getClass();
            bundle.putSerializable(str, serializable);
            return;
        }
        Errors2.throwIllegalState(SerializerMessages.unexpectedEncoder(encoder, this.descriptor.serialName));
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not Serializable fails the cast with ClassCastException.
        writeToBundle(encoder, (Serializable) value);
    }
}
