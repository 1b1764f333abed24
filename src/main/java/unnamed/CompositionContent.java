/*
 * Composable lambda that emits one layout node and runs the wrapped content inside it. When the
 * change bits under mask 3 equal 2 and E() returns true, the call is skipped through X. Otherwise
 * it takes a node factory cached in the composer, opens two groups, creates or reuses the node,
 * stores contentColor and scope on it, invokes content, and then closes the node and both groups.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositionContent implements Function2 {
    public final Function2 $content;
    public final long $contentColor;
    public final ah8 $scope;

    public CompositionContent(Function2 content, long contentColor, ah8 scope) {
        this.$content = content;
        this.$contentColor = contentColor;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skipping;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipping = ComposerImpl.of(composer)).E()) {
            skipping.X();
        } else {
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            Object objP = composerImpl.P();
            // tg8.a is stored the first time and read back on later passes, so the same factory
            // object is passed to k each time.
            if (objP == SlotSentinels.a) {
                objP = tg8.a;
                composerImpl.o0(objP);
            }
            Function0 factory = (Function0) objP;
            composerImpl.f0(-683746039);
            composerImpl.f0(-548224868);
            // The node path requires the applier a_2 to be a ux; any other type ends in
            // EdgeStretchCalc.B() followed by the throw.
            if (!(composerImpl.a_2 instanceof ux)) {
                EdgeStretchCalc.B();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            // contentColor is boxed in be2, and it and the scope are written with separate cx7
            // setters, 27 and 28.
            ComposerSetters.Q(composerImpl, new be2(this.$contentColor), new cx7(27));
            ComposerSetters.Q(composerImpl, this.$scope, new cx7(28));
            this.$content.invoke(composerImpl, 0);
            // One q(true) closes the node and two q(false) close the two f0 groups, in reverse
            // order of opening.
            composerImpl.q(true);
            composerImpl.q(false);
            composerImpl.q(false);
        }
        return Unit.INSTANCE;
    }
}
