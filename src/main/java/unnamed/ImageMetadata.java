/*
 * Enum with two constants, Ltr with ordinal 0 and Rtl with 1.
 */
package unnamed;

public enum ImageMetadata {
    Ltr,
    Rtl;

    ImageMetadata() {
    }
}
