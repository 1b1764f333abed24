/*
 * Serializes the CropScreen navigation destination with kotlinx.serialization, using two optional
 * int elements: width at index 0 and height at index 1. A single INSTANCE is used throughout, and
 * its descriptor is built once during class initialization. deserialize reads elements in any
 * order, and any element that is absent stays at 0. serialize leaves out zero values unless the
 * format asks for defaults, so a round trip restores the same pair.
 */
package com.galrotra.luminar.feature.navigation.contract.destination;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;

public final class CropScreenSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already non-null when the descriptor
     * below is built with it.
     */
    public static final CropScreenSerializer INSTANCE = new CropScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.MainScreen.CropScreen",
                INSTANCE, 2);
        // The true flag marks both elements optional, which is why input missing either one still
        // decodes.
        generated.addElement("width", true);
        generated.addElement("height", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // The same IntSerializer fills both slots, in element index order.
        serializers[1] = serializers[0] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CropScreenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seenMask = 0;
        int width = 0;
        int height = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                width = composite.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                height = composite.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Only indexes 0 and 1 exist in the descriptor, so any other index is passed to
                // SerializationErrors.unknownField.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // For example, input holding only "height": 5 decodes to CropScreen(0, 5).
        return new NavDestination.MainScreen.CropScreen(width, height);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NavDestination.MainScreen.CropScreen screen = (NavDestination.MainScreen.CropScreen) value;
        int height = screen.getHeight();
        int width = screen.getWidth();
        SerialDescriptor descriptor = CropScreenSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Default values (0) are skipped unless the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || width != 0) {
            composite.encodeIntElement(descriptor, 0, width);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || height != 0) {
            composite.encodeIntElement(descriptor, 1, height);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
