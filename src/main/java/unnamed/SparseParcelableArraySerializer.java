/*
 * Kotlinx serialization strategy that stores a SparseArray of Parcelable directly in an Android
 * Bundle. It works only with BundleDecoder and BundleEncoder, which carry the target bundle and
 * key. Any other decoder or encoder goes to Errors2.reject with a mismatch message built from the
 * descriptor's serial name. The descriptor is built with no element descriptors.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import kotlin.jvm.internal.Reflection;

public final class SparseParcelableArraySerializer implements DeserializationStrategy {

    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();
    public static final ArrayDescriptor DESCRIPTOR = SizeHelper.buildDescriptor(
            "android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final SparseArray deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder serializerDecoder = ((BundleDecoder) decoder);
            Bundle bundle = serializerDecoder.bundle;
            String key = serializerDecoder.key;
            Class<Parcelable> clazz = AppUtils.javaClass(Reflection.getOrCreateKotlinClass(Parcelable.class));
            SparseArray result;
            // From API 34 the typed getter is given the Parcelable class, and older levels use the
            // untyped Bundle.getSparseParcelableArray.
            if (Build.VERSION.SDK_INT >= 34) {
                result = BundleHelper.getSparseParcelableArray(bundle, key, clazz);
            } else {
                result = bundle.getSparseParcelableArray(key);
            }
            // A null result is reported through missingKey with the key, so this branch never
            // returns null.
            if (result == null) {
                MissingKeyReporter.missingKey(key);
                throw null;
            }
            return result;
        } else {
            Errors2.reject(SerializationErrors.decoderMismatch(DESCRIPTOR.serialName, decoder));
            return null;
        }
    }

    public final void encodeSparseArray(Encoder encoder, SparseArray array) {
        // The array is put into the encoder's bundle under the encoder's key.
        if (encoder instanceof BundleEncoder) {
            BundleEncoder serializerEncoder = ((BundleEncoder) encoder);
            serializerEncoder.bundle.putSparseParcelableArray(serializerEncoder.key, array);
        } else {
            Errors2.reject(SerializationErrors.encoderMismatch(encoder, DESCRIPTOR.serialName));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a SparseArray.
        SparseArray arr = (SparseArray) value;
        this.encodeSparseArray(encoder, arr);
    }
}
