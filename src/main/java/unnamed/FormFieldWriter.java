/*
 * Writes one named value into a request builder. The kind chosen at construction picks the target:
 * 0 adds a query parameter, 1 adds a form field, and any other kind adds a header. The constructor
 * rejects a null name. Every kind gets the same string converter.
 */
package unnamed;

import java.util.Objects;

public final class FormFieldWriter extends ComposeParcelUtils {
    public final String name;
    public final NodeSetterKeys type;
    public final boolean encoded;
    public final int kind;

    public FormFieldWriter(String name, boolean encoded, int kind) {
        super();
        this.kind = kind;
        // All three branches run the same code; kind is the only thing that differs between
        // instances.
        switch (kind) {
            case 1:
                this.type = NodeSetterKeys.stringConverter;
                // A null name fails here, with the message "name == null", before the object
                // exists.
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.encoded = encoded;
                break;
            case 2:
                this.type = NodeSetterKeys.stringConverter;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.encoded = encoded;
                break;
            default:
                this.type = NodeSetterKeys.stringConverter;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.encoded = encoded;
                break;
        }
    }

    @Override
    public final void dispatchEvent(RequestAssembler builder, Object obj) {
        switch (this.kind) {
            case 0:
                // A null value is skipped without an error, as is a value whose toString returns
                // null; nothing is added to the builder in either case.
                if (obj != null) {
                    this.type.getClass();
                    String value = obj.toString();
                    if (value != null) {
                        builder.addQueryParam(this.name, value, this.encoded);
                    }
                }
                break;
            case 1:
                if (obj != null) {
                    this.type.getClass();
                    String value = obj.toString();
                    if (value != null) {
                        builder.addFormField(this.name, value, this.encoded);
                    }
                }
                break;
            // Kinds 2 and higher, and negative kinds, all end up as headers.
            default:
                if (obj != null) {
                    this.type.getClass();
                    String value = obj.toString();
                    if (value != null) {
                        builder.addHeader(this.name, value, this.encoded);
                    }
                }
                break;
        }
    }
}
