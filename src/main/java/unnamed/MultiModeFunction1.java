package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour is chosen by the mode fixed in its constructor.
 */
public final class MultiModeFunction1 implements Function1{
    public final int mode;
    public final Object p1;
    public final Object p2;
    public final float referenceValue;
    public final Object p4;

    public MultiModeFunction1(final MutableState isGrouping, final float ww, final ListController translationAnimation,final MutableState droppableItems) {
        mode = 0;
        p1 = isGrouping;
        referenceValue = ww;
        p2 = translationAnimation;
        p4 = droppableItems;
    }
    public MultiModeFunction1(final float referenceValue, final Function1 function1, final SliderState sliderState, final MutableState selectedValueState) {
        mode = 2;
        this.referenceValue = referenceValue;
        this.p4 = function1;
        this.p2 = sliderState;
        this.p1 = selectedValueState;
    }
    public MultiModeFunction1(final PointerInputScope configSource, final float ww, final Function1 function1, final MutableIntState intSink) {
        mode = 1;
        p1 = configSource;
        referenceValue = ww;
        p4 = function1;
        p2 = intSink;
    }
    @Override
    public final Object invoke(Object selected) {
    	int kind = this.mode;
        float ww =  this.referenceValue;
    	Object  value3 = this.p1;
    	Object value4 = this.p2;
    	Object value5 = this.p4;
        switch (kind) {
        
        case 0: {
            final MutableState isGrouping = (MutableState)value3;
            final ListController translationAnimation = (ListController)value4;
            final MutableState droppableItems = (MutableState)value5;
            final Dismissal dismissal = (Dismissal)selected;
            final float e = ComposeStyles.baseDimension;
            final int v = ListMath.indexFor((List) droppableItems.getValue(), ((PositionInfo) isGrouping.getValue()).position, dismissal.packedValue, ww);
            if (1 <= v && v < CollectionHelpers.lastIndex((List) droppableItems.getValue()) && ((List) droppableItems.getValue()).size() > 2) {
                translationAnimation.selectIndex(v);
            }
            else if (v == 0 || v == CollectionHelpers.lastIndex((List) droppableItems.getValue())) {
                translationAnimation.beginUpdate();
                translationAnimation.setItemOffset(v, (v == 0) ? ((Dismissal) CollectionsKt.first(ZeroOneVectors.vectors)).packedValue : ((Dismissal) CollectionsKt.last(ZeroOneVectors.vectors)).packedValue);
                translationAnimation.endUpdate();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            final PointerInputScope toggleable = (PointerInputScope)value3;
            final Function1 onValueChangeState = (Function1)value5;
            final MutableIntState maxDotRadius = (MutableIntState)value4;
            final float intBitsToFloat = Float.intBitsToFloat((int)(((Dismissal)selected).packedValue >> 32));
            final float sizeDp = SizeJoinsKt.toPx(toggleable, ww);
            final float n = (int)(ActionLambdaDialJoinsKt.packedSize(toggleable) >> 32) - SizeJoinsKt.toPx(toggleable, ww);
            if (sizeDp <= intBitsToFloat && intBitsToFloat <= n) {
                final float sizeDp2 = ((FloatState) (Object) maxDotRadius).getFloatValue();
                onValueChangeState.invoke(MathUtils.clamp((intBitsToFloat - sizeDp) / sizeDp2 * 100.0f, 0.0f, 100.0f));
            }
            return Unit.INSTANCE;
        }
        default: {
            final Function1 onValueChangeState = (Function1)value5;
            final SliderState onValueChangeState2 = (SliderState)value4;
            final MutableState selectedValueState = (MutableState)value3;
            final Dismissal dismissal2 = (Dismissal)selected;
            if (onValueChangeState2.getCurrent() != ww) {
                onValueChangeState2.setCurrent(ww);
                onValueChangeState.invoke(selectedValueState.getValue());
            }
            return Unit.INSTANCE;
        }
    }
    }
}
