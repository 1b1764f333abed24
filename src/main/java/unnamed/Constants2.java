/*
 * Holds one shared CanvasHolder, built with argument 12 at class load.
 */
package unnamed;

public abstract class Constants2 {
    public static final CanvasHolder POOL = new CanvasHolder(12);
}
