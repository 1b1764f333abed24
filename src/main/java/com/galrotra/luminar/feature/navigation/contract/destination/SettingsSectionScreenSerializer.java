/*
 * Serializes the SettingsSectionScreen navigation destination with kotlinx.serialization. The
 * destination has one required element, "section", which is delegated to the SettingsSectionKey
 * companion serializer. A single INSTANCE owns a descriptor built once during class
 * initialization. deserialize records whether section was seen and, after the structure ends,
 * throws a missing-field exception if it was not. serialize always writes the element.
 */
package com.galrotra.luminar.feature.navigation.contract.destination;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;

public final class SettingsSectionScreenSerializer implements GeneratedSerializer {
    public static final SettingsSectionScreenSerializer INSTANCE = new SettingsSectionScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.SettingsScreen.SettingsSectionScreen",
                INSTANCE, 1);
        // The false flag makes "section" required, so decoding checks for it after the loop.
        generated.addElement("section", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SettingsSectionKey.Companion.serializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SettingsSectionScreenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer sectionSerializer = SettingsSectionKey.Companion.serializer();
        boolean reading = true;
        int seenMask = 0;
        SettingsSectionKey section = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in as the previous one, which lets a repeated
                // element be merged or replaced by the key serializer.
                section = (SettingsSectionKey) composite.decodeSerializableElement(descriptor, 0, sectionSerializer, section);
                // Bit 0 records that section was read; the check after the loop relies on it.
                seenMask = 1;
            } else {
                // Index 0 is the only element in the descriptor, so any other index is passed to
                // SerializationErrors.unknownField.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // For example, empty input leaves seenMask at 0, and (0 & 1) != 1 throws with seen mask 0
        // against required mask 1, so no screen is built with a null section.
        if ((seenMask & 1) != 1) kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor); return new NavDestination.SettingsScreen.SettingsSectionScreen(section);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NavDestination.SettingsScreen.SettingsSectionScreen screen = (NavDestination.SettingsScreen.SettingsSectionScreen) value;
        SerialDescriptor descriptor = SettingsSectionScreenSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A required element has no default to skip, so section is always written.
        composite.encodeSerializableElement(descriptor, 0, SettingsSectionKey.Companion.serializer(), screen.getSection());
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
