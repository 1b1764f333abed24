/*
 * A request context carrying an optional origin product id. Equality, hashing and toString depend
 * on that id alone, and a null id is a valid state.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        super();
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == (Object) this) {
            return true;
        } else {
            if (obj instanceof RequestContext) {
                final ExternalPRequestContext other = (ExternalPRequestContext) obj;
                final Integer originAssociatedProductId = this.originAssociatedProductId;
                // Two null ids are equal; a null id never equals a non-null one.
                if (originAssociatedProductId == null) {
                    return other.originAssociatedProductId == null;
                } else {
                    return originAssociatedProductId.equals(other.originAssociatedProductId);
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        final Integer originAssociatedProductId = this.originAssociatedProductId;
        int i = 0;
        i = originAssociatedProductId == null ? i : originAssociatedProductId.hashCode();
        // A null id counts as 0. For example, id 5 gives 1000003 ^ 5 = 1000006, and a null id
        // gives 1000003.
        return 1000003 ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        // A null id prints as the text null, because StringBuilder.append renders a null object
        // that way.
        return stringBuilder.append("ExternalPRequestContext{originAssociatedProductId=").append(this.originAssociatedProductId).append("}").toString();
    }

}
