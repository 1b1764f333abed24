/*
 * Declares one calculation that derives an integer from a width, a height and image metadata.
 */
package unnamed;

public interface SizeCalculator {
    int measure(int width, int height, ImageMetadata metadata);
}
