/*
 * Encodes a ComplianceData object as two fields: its privacy context, and a product-id origin that
 * is fixed at EVENT_OVERRIDE.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventOverrideEncoder implements ObjectEncoder {
    /**
     * One shared instance is enough because encode keeps no per-call state.
     */
    public static final EventOverrideEncoder INSTANCE = new EventOverrideEncoder();
    public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object contextArg) throws IOException {
        // A value that is not ComplianceData throws ClassCastException here, before any field is
        // written.
        ComplianceData complianceInfo = (ComplianceData) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextArg;
        context.add(PRIVACY_CONTEXT_KEY, complianceInfo.getPrivacyContext());
        // The origin written is EVENT_OVERRIDE whatever the input object holds.
        context.add(PRODUCT_ID_ORIGIN_KEY, ComplianceData.ProductIdOrigin.EVENT_OVERRIDE);
    }
}
