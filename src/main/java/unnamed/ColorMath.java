/*
 * Converts CIE XYZ values to packed sRGB colors and blends two ARGB colors with per-channel alpha
 * compositing. xyzToColor works alone. compositeColors first computes the combined alpha, then
 * passes it to compositeComponent once each for red, green and blue. setAlphaComponent replaces
 * only the top byte of a packed color.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {
    public static final ThreadLocal tlsBuffer = new ThreadLocal<>();

    public static int xyzToColor(double x, double y, double z) {
        // CIE XYZ to linear sRGB, then gamma-encoded and clamped to 0..255

        double var_R = ( 3.2406 * x + (-1.5372) * y + (-0.4986 ) * z)/100.0;
        double var_G = (-0.9689 * x +   1.8758  * y +  0.0415   * z)/100.0;
        double var_B = ( 0.0557 * x +(-0.204 ) * y +  1.0570   * z)/100.0;

        // Values at or below the 0.0031308 threshold use the straight 12.92 slope, others the
        // power curve; e.g. 0.002 becomes 0.02584, which rounds to 7 after scaling by 255.
        if ( var_R > 0.0031308 ) var_R = 1.055 * Math.pow(var_R, ( 1 / 2.4)) - ( 0.055);
        else                     var_R = 12.92* var_R;
        if ( var_G > 0.0031308 ) var_G = 1.055 * Math.pow(var_G, ( 1 / 2.4)) - ( 0.055);
        else                     var_G = 12.92* var_G;
        if ( var_B > 0.0031308 ) var_B = 1.055 * Math.pow(var_B, ( 1 / 2.4)) - ( 0.055);
        else                     var_B = 12.92* var_B;

        int r = (int)Math.round(var_R * 255.0);
        // Out-of-gamut XYZ input can give negative or above-1 channel values, so each channel is
        // clamped to 0..255 after rounding.
        if (r < 0) r = 0; else if (r > 255) r = 255;
        int g = (int)Math.round(var_G * 255.0);
        if (g < 0) g = 0; else if (g > 255) g = 255;
        int b = (int)Math.round(var_B * 255.0);
        if (b < 0) b = 0; else if (b > 255) b = 255;

        return Color.rgb(r, g, b);
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Combined alpha in integer math: e.g. fgAlpha 128 over bgAlpha 255 gives 255 - 127*0/255
        // = 255, and two fully transparent inputs give 0.
        int a = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;

        int r = compositeComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // A combined alpha of 0 would divide by zero, so the channel is simply 0.
        if (a == 0) return 0;
        // Example: fgC 255 with fgA 128 over bgC 0 with bgA 255 and a of 255 gives
        // 255*255*128/(255*255) = 128.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            // An out-of-range alpha is reported through Errors.illegalArgument, and 0 is returned
            // if that call comes back.
            Errors.illegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the three RGB bytes and puts alpha in the top byte; an alpha of 128 or more makes
        // the resulting int negative.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

}
