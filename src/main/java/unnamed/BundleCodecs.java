package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import kotlin.jvm.internal.Reflection;

public abstract class BundleCodecs {
    public static final CodecRegistry codecs;

    static {
        CodecRegistry bundleRegistry = new CodecRegistry();
        BundleCodec bundleCodec = BundleCodec.INSTANCE;
        bundleRegistry.register(Reflection.getOrCreateKotlinClass(Bundle.class), bundleCodec);
        bundleRegistry.registerFactory(Reflection.getOrCreateKotlinClass(SavedValue.class), new CodecFactory(2));
        CodecRegistry bundleCodecs = bundleRegistry.build();

        CodecRegistry sizeRegistry = new CodecRegistry();
        SizeCodec sizeCodec = SizeCodec.INSTANCE;
        sizeRegistry.register(Reflection.getOrCreateKotlinClass(Size.class), sizeCodec);
        SizeFCodec sizeFCodec = SizeFCodec.INSTANCE;
        sizeRegistry.register(Reflection.getOrCreateKotlinClass(SizeF.class), sizeFCodec);
        sizeRegistry.registerFactory(Reflection.getOrCreateKotlinClass(SparseArray.class), new CodecFactory(3));
        CodecRegistry sizeCodecs = sizeRegistry.build();

        CodecRegistry baseCodecs = BaseCodecs.REGISTRY;
        CodecRegistry combinedRegistry = new CodecRegistry();
        bundleCodecs.copyInto(combinedRegistry);
        sizeCodecs.copyInto(combinedRegistry);
        CodecRegistry combined = combinedRegistry.build();

        codecs = combined;
    }
}
