package unnamed;

import java.io.IOException;

/**
 * productIdOrigin is always EVENT_OVERRIDE, whatever the input holds.
 */
public final class EventOverrideEncoder implements FieldEncoder {
    public static final EventOverrideEncoder INSTANCE = new EventOverrideEncoder();
    public static final EncodedField PRIVACY_CONTEXT_KEY = EncodedField.of("privacyContext");
    public static final EncodedField PRODUCT_ID_ORIGIN_KEY = EncodedField.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object contextArg) throws IOException {
        // The cast requires a ComplianceInfoImpl. Any other ComplianceInfo throws
        // ClassCastException.
        ComplianceInfo complianceInfo = (ComplianceInfo) value;
        EncoderContext context = (EncoderContext) contextArg;
        context.add(PRIVACY_CONTEXT_KEY, ((ComplianceInfoImpl) complianceInfo).privacyContext);
        context.add(PRODUCT_ID_ORIGIN_KEY, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
