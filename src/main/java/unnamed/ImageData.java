/*
 * Exposes an image's width and height, its pixel bytes, a separate alpha byte array, and whether
 * alpha is present.
 */
package unnamed;

public interface ImageData {
    byte[] getPixels();

    byte[] getAlphaPixels();

    boolean hasAlpha();

    int getHeight();

    int getWidth();
}
