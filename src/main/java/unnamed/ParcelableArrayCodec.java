/*
 * Decodes a Parcelable array directly from a Bundle. Only a BundleDecoder is accepted: its bundle
 * and key locate the array, and for any other decoder the descriptor's serial name labels the
 * error.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Reflection;

public abstract class ParcelableArrayCodec implements SerialCodec {
    /**
     * Descriptor named kotlin.Array<android.os.Parcelable> with no element descriptors; its
     * serialName appears in the mismatch error.
     */
    public static final ArrayDescriptor descriptor = SizeHelper.buildDescriptor("kotlin.Array<android.os.Parcelable>", new ElementDescriptor[0]);

    public static Parcelable[] decodeArray(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            KClassRef parcelableClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
            Class componentType = AppUtils.javaClassOf(parcelableClass);
            // API 34 and later use the typed getter with Parcelable as the component class; older
            // releases use the untyped getParcelableArray.
            Parcelable[] parcelableArray = Build.VERSION.SDK_INT >= 34
                    ? (Parcelable[]) BundleApi34.getParcelableArray(bundle, key, componentType)
                    : bundle.getParcelableArray(key);
            if (parcelableArray == null) {
                parcelableArray = null;
            }
            if (parcelableArray != null) {
                return parcelableArray;
            }
            // An absent or null entry under key is reported through DecoderErrors.missingKey
            // instead of being returned as null.
            DecoderErrors.missingKey(key);
            throw null;
        }
        Errors2.stateError(ErrorMessages.decoderMismatch(descriptor.serialName, decoder));
        return null;
    }
}
