package unnamed;

import com.google.protobuf.Internal;

/**
 * protobuf-lite enum verifiers for SettingsMessage's enum fields: a wire number is in range when
 * the field's getter maps it to a known value (mode 0..4, layout 0..2).
 */
public final class EnumVerifiers {
    public static final Internal.EnumVerifier modeVerifier = number -> number >= 0 && number <= 4;
    public static final Internal.EnumVerifier layoutVerifier = number -> number >= 0 && number <= 2;

    private EnumVerifiers() {
    }
}
