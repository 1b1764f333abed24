package com.galrotra.luminar.feature.navigation.contract.destination;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;

/**
 * Serializer for SettingsSectionScreen, which has a single required element, section, at index 0.
 */
public final class SettingsSectionScreenSerializer implements GeneratedSerializer {
    public static final SettingsSectionScreenSerializer INSTANCE = new SettingsSectionScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.SettingsScreen.SettingsSectionScreen",
                INSTANCE, 1);
        // Passing false marks section as required, so serialize always writes it.
        generated.addElement("section", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the lazy serializer held by SettingsSectionScreen, so all three methods use the
        // same instance.
        return new KSerializer[]{(KSerializer) NavDestination$SettingsScreen.SettingsSectionScreen.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SettingsSectionScreenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = NavDestination$SettingsScreen.SettingsSectionScreen.childSerializers;
        boolean reading = true;
        int seenMask = 0;
        SettingsSectionKey section = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed in so that the decoder can merge or replace a
                // repeated section element.
                section = (SettingsSectionKey) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), section);
                // Mask 1 means section was read. If it is absent, mask 0 and a null section reach
                // the constructor.
                seenMask = 1;
            } else {
                // Any index other than 0 is reported as an unknown field.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new NavDestination$SettingsScreen.SettingsSectionScreen(seenMask, section);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NavDestination$SettingsScreen.SettingsSectionScreen screen = (NavDestination$SettingsScreen.SettingsSectionScreen) value;
        SerialDescriptor descriptor = SettingsSectionScreenSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) NavDestination$SettingsScreen.SettingsSectionScreen.childSerializers[0].getValue(), screen.section);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
