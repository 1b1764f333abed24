/*
 * Declares a final BaseSource subtype that adds no members or behavior.
 */
package unnamed;

public final class ByteBufferSource2 extends BaseSource {
}
