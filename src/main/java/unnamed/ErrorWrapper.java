/*
 * Builder subclass that hands its message straight to the base builder.
 */
package unnamed;

public final class ErrorWrapper extends ProtoMessageBuilderBase {
    public ErrorWrapper(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
