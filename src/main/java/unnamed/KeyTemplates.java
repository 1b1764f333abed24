/*
 * Builds Tink ECIES-AEAD-HKDF private-key templates by nesting protobuf-style messages: HKDF
 * parameters fixed to NIST P-256 and SHA-256 with the given salt, DEM parameters wrapping a given
 * AEAD template, and ECIES parameters joining both with a point format. The result is serialized
 * into a key template carrying the type URL and the output prefix type value. The static block
 * keeps the uncompressed, default-DEM template built with value 2 in eciesTemplate.
 */
package unnamed;

import com.google.crypto.tink.subtle.EllipticCurves;

public abstract class KeyTemplates {
    public static final vvb eciesTemplate;

    static {
        byte[] bArr = new byte[0];
        eciesTemplate = buildKeyTemplate(EllipticCurves.PointFormatType.UNCOMPRESSED, AeadTemplates.defaultDem, 2, bArr);
        buildKeyTemplate(EllipticCurves.PointFormatType.COMPRESSED, AeadTemplates.defaultDem, 4, bArr);
        buildKeyTemplate(EllipticCurves.PointFormatType.UNCOMPRESSED, AeadTemplates.alternateDem, 2, bArr);
    }

    public static vvb buildKeyTemplate(EllipticCurves.PointFormatType pointFormat, vvb keyTemplate, int outputPrefixTypeValue, byte[] salt) {
        MessageBuilder settingsBuilder = EncryptionSettings.newBuilder();
        MessageBuilder hkdfBuilder = HkdfParams.newBuilder();
        // Each setter writes straight into the builder's instance, so ensureMutable is called
        // before every write.
        hkdfBuilder.ensureMutable();
        HkdfParams.setCurve((HkdfParams) hkdfBuilder.instance, stb.NIST_P256);
        hkdfBuilder.ensureMutable();
        HkdfParams.setHashType((HkdfParams) hkdfBuilder.instance, cub.SHA256);
        // The whole salt array, offset 0 through its length, becomes the salt field.
        ByteBlock saltBytes = ova.g(salt, 0, salt.length);
        hkdfBuilder.ensureMutable();
        HkdfParams.setSalt((HkdfParams) hkdfBuilder.instance, saltBytes);
        HkdfParams hkdfParams = (HkdfParams) hkdfBuilder.build();
        MessageBuilder demBuilder = DemParams.newBuilder();
        demBuilder.ensureMutable();
        DemParams.setTemplate((DemParams) demBuilder.instance, keyTemplate);
        DemParams demParams = (DemParams) demBuilder.build();
        MessageBuilder eciesBuilder = EciesParams.newBuilder();
        eciesBuilder.ensureMutable();
        EciesParams.setKemParams((EciesParams) eciesBuilder.instance, hkdfParams);
        eciesBuilder.ensureMutable();
        EciesParams.setDemParams((EciesParams) eciesBuilder.instance, demParams);
        eciesBuilder.ensureMutable();
        EciesParams.setPointFormat((EciesParams) eciesBuilder.instance, pointFormat);
        EciesParams eciesParams = (EciesParams) eciesBuilder.build();
        settingsBuilder.ensureMutable();
        EncryptionSettings.setParams((EncryptionSettings) settingsBuilder.instance, eciesParams);
        ProtoMessage settings = (EncryptionSettings) settingsBuilder.build();
        KeyTemplateBuilder templateBuilder = vvb.t();
        ProtoDescriptor ciphertextKeyProtoDescriptor = ProtoDescriptors.descriptor;
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        templateBuilder.setOutputPrefixTypeValue(outputPrefixTypeValue);
        // The template holds the settings only as serialized bytes, paired with the type URL
        // naming the key type they describe.
        byte[] value = settings.toByteArray();
        templateBuilder.setValue(value);
        return (vvb) templateBuilder.build();
    }
}
