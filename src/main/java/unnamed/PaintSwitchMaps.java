package unnamed;

import android.graphics.Paint;

/**
 * The case numbers PaintWrapper's getters switch on, by the Android constant's ordinal: joins
 * (miter 1, bevel 2, round 3) and caps (butt 1, round 2, square 3).
 */
final class PaintSwitchMaps {
    static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];
    static final int[] $SwitchMap$android$graphics$Paint$Style = new int[Paint.Cap.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Style[Paint.Cap.BUTT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Style[Paint.Cap.ROUND.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Style[Paint.Cap.SQUARE.ordinal()] = 3;
    }

    private PaintSwitchMaps() {
    }
}
