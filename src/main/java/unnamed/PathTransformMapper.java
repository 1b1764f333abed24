/*
 * Maps GradientParams holding two TextStyleData values to one TextStyleData. It copies the
 * positions and fraction into the reused source params, putting the two texts where the styles
 * were. The delegate then turns those params into the text. A reused result gets that text plus
 * every other style field from one end. Both source and result are owned by this instance and
 * overwritten on each call, so a result returned earlier changes on the next transform.
 */
package unnamed;

import android.graphics.PointF;

public final class PathTransformMapper extends Transformer {

    public final Transformer delegate;
    public final GradientParams source;
    public final TextStyleData result;

    public PathTransformMapper(GradientParams source, Transformer delegate, TextStyleData result) {
        super(4);
        this.source = source;
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public final Object transform(GradientParams gradientParams) {
        float startX = gradientParams.startX;
        float startY = gradientParams.startY;
        // Both styles must be TextStyleData, or these casts throw ClassCastException.
        String startText = ((TextStyleData) gradientParams.startStyle).text;
        String endText = ((TextStyleData) gradientParams.endStyle).text;
        float endX = gradientParams.endX;
        float fraction = gradientParams.fraction;
        float endY = gradientParams.endY;
        GradientParams textParams = this.source;
        textParams.startX = startX;
        textParams.startY = startY;
        textParams.startStyle = startText;
        textParams.endStyle = endText;
        textParams.endX = endX;
        textParams.fraction = fraction;
        textParams.endY = endY;
        // The delegate must return a String, or this cast throws ClassCastException.
        String text = (String) this.delegate.transform(textParams);
        // The remaining style comes from the end value once the fraction is complete, else from the start value
        TextStyleData style = (TextStyleData) (gradientParams.fraction == 1.0f ? gradientParams.endStyle : gradientParams.startStyle);
        // These fields are copied, not blended; for example, a fraction of 0.99 still takes the
        // start value's font size.
        String fontName = style.fontName;
        float fontSize = style.fontSize;
        int fontWeight = style.fontWeight;
        int color = style.color;
        float lineHeight = style.lineHeight;
        float letterSpacing = style.letterSpacing;
        int maxLines = style.maxLines;
        int overflow = style.overflow;
        float shadowRadius = style.shadowRadius;
        boolean underline = style.underline;
        PointF start = style.start;
        PointF end = style.end;
        TextStyleData result = this.result;
        result.text = text;
        result.fontName = fontName;
        result.fontSize = fontSize;
        result.fontWeight = fontWeight;
        result.color = color;
        result.lineHeight = lineHeight;
        result.letterSpacing = letterSpacing;
        result.maxLines = maxLines;
        result.overflow = overflow;
        result.shadowRadius = shadowRadius;
        result.underline = underline;
        result.start = start;
        result.end = end;
        return result;
    }
}
