/*
 * Supplies per-item content for lazy quiz-answer layouts, with $id choosing the branch: 0 and 1
 * draw one QuizAnswer per lazy-grid cell as a clickable image card with a gradient overlay, text
 * and a selection indicator, and any other id draws a list row through
 * GlanceRemoteViewsKt.SkinOption. All branches share items, selectedState and onSelect: the index
 * passed to invoke picks the answer, selectedState's Integer decides whether it shows as selected,
 * and the click handler capturing these values is cached in the composer and rebuilt only when one
 * of its inputs changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

public final class ChipListContent implements ml3 {
    /**
     * Picks the branch in invoke: 0 and 1 are the two grid card styles, and every other value is
     * the list row.
     */
    public final int $id;
    /**
     * Holds QuizAnswer elements; invoke reads the one at the index it receives, so that index must
     * be below the list size.
     */
    public final List items;
    /**
     * Holds the Integer key of the chosen answer, or null when none is chosen; an answer counts as
     * selected when this value equals its a field.
     */
    public final MutableState selectedState;
    /**
     * Captured by the click handlers (tf7 in the grid branches, c7 in the row branch) together
     * with selectedState.
     */
    public final QuizQuestion onSelect;

    public ChipListContent(List list, MutableState selectedState, QuizQuestion onSelect, int id) {
        this.$id = id;
        this.items = list;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$id) {
            case 0: {
                LazyGridItemScope scope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope: when the caller left them at zero, 4 is
                // ORed in if f(scope) returns true, otherwise 2.
                int i = (intValue2 & 6) == 0 ? intValue2 | ((ComposerImpl.of(composer)).f(scope) ? 4 : 2) : intValue2;
                // Bits under mask 48 do the same for the index, adding 32 or 16 depending on
                // d(intValue).
                if ((intValue2 & 48) == 0) {
                    i |= (ComposerImpl.of(composer)).d(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Skips the item when none of its inputs changed
                if (composerImpl.U(i & 1, (i & 147) != 146)) {
                    // List.get throws IndexOutOfBoundsException for an index outside items.
                    QuizAnswer answer = (QuizAnswer) this.items.get(intValue);
                    composerImpl.e0(-560325323);
                    Integer num = (Integer) this.selectedState.getValue();
                    int i2 = answer.a;
                    // True only when selectedState holds a non-null value equal to answer.a; with
                    // a stored 3 and answer.a of 3 the flag is true, while a stored null or 5
                    // gives false.
                    boolean booleanValue = (num == null || num.intValue() != i2 || false) ? false : true;
                    // The border modifier receives the selected flag, so the card outline follows
                    // the selection.
                    Modifier modifier = GlanceRemoteViewsKt.skinBorder(xfb.s(1.1351352F, fw5.a, false), booleanValue, composerImpl);
                    DefaultShape shape = mt7.b(16.0f);
                    // Uses | rather than || so all three checks run every time; any true result
                    // forces a new handler.
                    boolean changed = composerImpl.f(this.selectedState) | composerImpl.h(answer) | composerImpl.h(this.onSelect);
                    Object remembered = composerImpl.P();
                    // A new tf7 is built and stored through o0 when an input changed or when the
                    // value read by P is SlotSentinels.a; otherwise the stored handler is reused.
                    if (changed || remembered == SlotSentinels.a) {
                        remembered = new tf7(this.selectedState, answer, this.onSelect, 0);
                        composerImpl.o0(remembered);
                    }
                    // The cached handler and the shape from mt7.b(16f) go into kj.B, which wraps
                    // the bordered modifier.
                    Modifier clickable = kj.B(modifier, (Function0) remembered, null, false, null, shape, 0.0f, composerImpl, 0, 382);
                    wh0 alignment = Alignments.b;
                    oo5 measurePolicy = MeasurePolicies.d(alignment, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    er6 compositionContext = composerImpl.l();
                    Modifier modifier3 = ComposeHelpers.materializeModifier(composerImpl, clickable);
                    zc1.k.getClass();
                    composerImpl.i0();
                    // When S is true the node is created from ComposeUiNode.Constructor, otherwise
                    // r0 is called; the setter calls below run on both paths.
                    if (composerImpl.S) {
                        composerImpl.k(ComposeUiNode.Constructor);
                    } else {
                        composerImpl.r0();
                    }
                    // These setters write the measure policy, the composition context, the hash of
                    // T and the materialized modifier under their NodeSetterKeys entries.
                    ComposerSetters.Q(composerImpl, measurePolicy, NodeSetterKeys.q);
                    ComposerSetters.Q(composerImpl, compositionContext, NodeSetterKeys.i);
                    ComposerSetters.Q(composerImpl, Integer.valueOf(hashCode), NodeSetterKeys.v);
                    ComposerSetters.M(composerImpl);
                    ComposerSetters.Q(composerImpl, modifier3, NodeSetterKeys.g);
                    Integer num2 = answer.c;
                    // answer.c supplies the integer passed to iu4.N for the card image.
                    Painter image = iu4.N(num2.intValue(), composerImpl, 0);
                    rpa.g(image, "", androidx.compose.foundation.layout.b.c, null, lk1.a, 0.0f, null, composerImpl, 25016, 104);
                    Modifier fillWidth = androidx.compose.foundation.layout.b.f(fw5.a, 1.0f);
                    Brush.Companion brushes = Brush.Companion;
                    // The three stops come from one base color with factors 0, 0.6 and 0.9 in that
                    // order; case 1 uses 0.9, 0.6 and 0.15 instead.
                    ColorOps[] colors = new ColorOps[3];
                    long baseColor = ColorOps.b;
                    colors[0] = new ColorOps(ColorOps.b(baseColor, 0.0f));
                    colors[1] = new ColorOps(ColorOps.b(baseColor, 0.6f));
                    colors[2] = new ColorOps(ColorOps.b(baseColor, 0.9f));
                    // Gradient scrim behind the label at the bottom of the image
                    Modifier overlay = cm0.a.a(DefaultStyles.D(kgb.u(fillWidth, zm0.h(brushes, CollectionsHelper.h(colors), 0.0f, 0.0f, 14), null, 6), 16.0f, 32.0f, 16.0f, 16.0f), Alignments.q);
                    oo5 measurePolicy2 = MeasurePolicies.d(alignment, false);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    er6 compositionContext2 = composerImpl.l();
                    Modifier modifier4 = ComposeHelpers.materializeModifier(composerImpl, overlay);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.k(ComposeUiNode.Constructor);
                    } else {
                        composerImpl.r0();
                    }
                    ComposerSetters.Q(composerImpl, measurePolicy2, NodeSetterKeys.q);
                    ComposerSetters.Q(composerImpl, compositionContext2, NodeSetterKeys.i);
                    ic1.r(hashCode2, composerImpl, NodeSetterKeys.v, composerImpl);
                    ComposerSetters.Q(composerImpl, modifier4, NodeSetterKeys.g);
                    // answer.a is also the argument for the label text, so the shown name and the
                    // selection key come from the same field.
                    String name = DialogContent.k0(composerImpl, answer.a);
                    TextStyle nameStyle = us1.b(composerImpl).b.i;
                    // Both the text color and the style are read through us1.b(composerImpl).
                    TextComposable.d(name, null, us1.b(composerImpl).a.D.a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 0, 0, 131066);
                    // The two q(true) calls mirror the two i0 calls in reverse order, and q(false)
                    // mirrors e0; the indicator is emitted between the two q(true) calls, so it
                    // belongs to the card node, not the overlay node.
                    composerImpl.q(true);
                    StateColors radioColors = us1.b(composerImpl).a.resolveColors(composerImpl);
                    // Receives the same selected flag as the border, so the indicator and the
                    // outline change together.
                    SizeHelper.e(booleanValue, DefaultStyles.A(cm0.a.a(fw5.a, Alignments.d), 12.0f), false, radioColors, composerImpl, 48, 40);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            // Follows the same flow as case 0 with a different card: key 1583018364 for e0, tf7
            // variant 1, two texts instead of one, and fallbacks for null answer fields.
            case 1: {
                LazyGridItemScope scope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Same bit logic as case 0, with the 2 or 4 choice written in negated form.
                int i = (intValue2 & 6) == 0 ? intValue2 | (!(ComposerImpl.of(composer)).f(scope) ? 2 : 4) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i |= (ComposerImpl.of(composer)).d(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Skips the item when none of its inputs changed
                if (composerImpl.U(i & 1, (i & 147) != 146)) {
                    QuizAnswer answer = (QuizAnswer) this.items.get(intValue);
                    composerImpl.e0(1583018364);
                    Integer num = (Integer) this.selectedState.getValue();
                    int i2 = answer.a;
                    boolean booleanValue = (num == null || num.intValue() != i2 || false) ? false : true;
                    Modifier modifier = GlanceRemoteViewsKt.skinBorder(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(fw5.a, 1.0f), 174.0f), booleanValue, composerImpl);
                    DefaultShape shape = mt7.b(16.0f);
                    boolean changed = composerImpl.f(this.selectedState) | composerImpl.h(answer) | composerImpl.h(this.onSelect);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == SlotSentinels.a) {
                        // The trailing 1 selects a different tf7 variant from case 0's 0, while
                        // the same three values are captured.
                        remembered = new tf7(this.selectedState, answer, this.onSelect, 1);
                        composerImpl.o0(remembered);
                    }
                    Modifier clickable = kj.B(modifier, (Function0) remembered, null, false, null, shape, 0.0f, composerImpl, 0, 382);
                    oo5 measurePolicy = MeasurePolicies.d(Alignments.b, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    er6 compositionContext = composerImpl.l();
                    Modifier modifier3 = ComposeHelpers.materializeModifier(composerImpl, clickable);
                    zc1.k.getClass();
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.k(ComposeUiNode.Constructor);
                    } else {
                        composerImpl.r0();
                    }
                    ComposerSetters.Q(composerImpl, measurePolicy, NodeSetterKeys.q);
                    ComposerSetters.Q(composerImpl, compositionContext, NodeSetterKeys.i);
                    ComposerSetters.Q(composerImpl, Integer.valueOf(hashCode), NodeSetterKeys.v);
                    ComposerSetters.M(composerImpl);
                    ComposerSetters.Q(composerImpl, modifier3, NodeSetterKeys.g);
                    Integer num2 = answer.c;
                    // A null answer.c falls back to 0 before iu4.N is called.
                    Painter image = iu4.N(num2 != null ? num2.intValue() : 0, composerImpl, 0);
                    Modifier fill = androidx.compose.foundation.layout.b.c;
                    rpa.g(image, "", fill, null, lk1.a, 0.0f, null, composerImpl, 25016, 104);
                    Brush.Companion brushes = Brush.Companion;
                    ColorOps[] colors = new ColorOps[3];
                    long baseColor = ColorOps.b;
                    // The stop factors fall from 0.9 to 0.15, the reverse of case 0, and zm0.a
                    // builds the brush instead of zm0.h.
                    colors[0] = new ColorOps(ColorOps.b(baseColor, 0.9f));
                    colors[1] = new ColorOps(ColorOps.b(baseColor, 0.6f));
                    colors[2] = new ColorOps(ColorOps.b(baseColor, 0.15f));
                    // Gradient scrim behind the texts on the left side of the image
                    Modifier overlay = DefaultStyles.E(kgb.u(fill, zm0.a(brushes, CollectionsHelper.h(colors), 0.0f, 0.0f, 14), null, 6), 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    // This node takes its layout policy from c81.a rather than from a
                    // MeasurePolicies policy as the outer node does.
                    e81 layoutPolicy = c81.a(kz.e, Alignments.z, composerImpl, 6);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    er6 compositionContext2 = composerImpl.l();
                    Modifier modifier4 = ComposeHelpers.materializeModifier(composerImpl, overlay);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.k(ComposeUiNode.Constructor);
                    } else {
                        composerImpl.r0();
                    }
                    ComposerSetters.Q(composerImpl, layoutPolicy, NodeSetterKeys.q);
                    ComposerSetters.Q(composerImpl, compositionContext2, NodeSetterKeys.i);
                    ic1.r(hashCode2, composerImpl, NodeSetterKeys.v, composerImpl);
                    ComposerSetters.Q(composerImpl, modifier4, NodeSetterKeys.g);
                    Integer num3 = answer.b;
                    // The title comes from answer.b, or 0 when that is null, while the caption
                    // below comes from answer.a, the field also used as the selection key.
                    String title = DialogContent.k0(composerImpl, num3 != null ? num3.intValue() : 0);
                    TextStyle titleStyle = us1.b(composerImpl).b.i;
                    TextComposable.d(title, null, us1.b(composerImpl).a.D.a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                    CommonUtils.BoxLayout(composerImpl, androidx.compose.foundation.layout.b.h(fw5.a, 8.0f));
                    String caption = DialogContent.k0(composerImpl, answer.a);
                    TextStyle captionStyle = us1.b(composerImpl).b.j;
                    // The caption color is the title color passed through ColorOps.b with 0.7.
                    TextComposable.d(caption, null, ColorOps.b(us1.b(composerImpl).a.D.a, 0.7f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 131066);
                    composerImpl.q(true);
                    StateColors radioColors = us1.b(composerImpl).a.resolveColors(composerImpl);
                    // The indicator uses Alignments.g and 16 instead of case 0's Alignments.d and
                    // 12, and is again driven by the selected flag.
                    SizeHelper.e(booleanValue, DefaultStyles.A(cm0.a.a(fw5.a, Alignments.g), 16.0f), false, radioColors, composerImpl, 48, 40);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            // Any id other than 0 or 1 renders a row in a LazyItemScope instead of a grid cell.
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i = (intValue2 & 6) == 0 ? intValue2 | (!(ComposerImpl.of(composer)).f(itemScope) ? 2 : 4) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i |= (ComposerImpl.of(composer)).d(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Skips the item when none of its inputs changed
                if (composerImpl.U(i & 1, (i & 147) != 146)) {
                    QuizAnswer quizAnswer = (QuizAnswer) this.items.get(intValue);
                    composerImpl.e0(-1227275847);
                    Integer num = (Integer) this.selectedState.getValue();
                    int i2 = quizAnswer.a;
                    // Same selection test as the grid branches, written without the ternary.
                    boolean booleanValue = num != null && num.intValue() == i2;
                    Modifier rowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(fw5.a, 1.0f), 72.0f);
                    // The answer is not part of this check because c7 captures only selectedState
                    // and onSelect; the answer reaches SkinOption as its own argument.
                    boolean changed = composerImpl.f(this.selectedState) | composerImpl.h(this.onSelect);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == SlotSentinels.a) {
                        // c7 is built with variant 15 and passed on as a Function1, so it is
                        // called with one argument, unlike the Function0 handlers in the grid
                        // branches.
                        remembered = new c7(15, this.selectedState, this.onSelect);
                        composerImpl.o0(remembered);
                    }
                    GlanceRemoteViewsKt.SkinOption(rowModifier, quizAnswer, booleanValue, (Function1) remembered, composerImpl, 6);
                    // Only the e0 group is open in this branch, so a single q(false) closes it.
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
