/*
 * Compose content lambda for a notifications prompt, run inside a ColumnScope. It emits an outer
 * padded column. That column holds a weighted, vertically scrolling column with an image, a title
 * and a description, followed by a row of two rounded, equally weighted text buttons: a "maybe
 * later" one and a turn-on one. The inner column is closed before the row opens, and the outer
 * column closes last, so every startReusableNode has its matching endNode. When the changed flags
 * show nothing new, the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;

public final class NotificationsCardContent implements Function3 {
    /**
     * Caller-owned scroll state handed to verticalScroll for the inner column.
     */
    public final ScrollState scrollState;
    /**
     * Wrapped in TextAlignment for the title and description only; both buttons pass a fixed
     * TextAlignment(3) instead.
     */
    public final int textAlign;
    /**
     * Click handler of the "maybe later" button, the first one in the row.
     */
    public final Function0 onPrimaryClick;
    /**
     * Click handler of the turn-on button, the second one in the row.
     */
    public final Function0 onSecondaryClick;

    public NotificationsCardContent(ScrollState scrollState, int textAlign, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.scrollState = scrollState;
        this.textAlign = textAlign;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // These are bits 0 and 4 of the Compose flags. A value of 16 (bit 4 alone) counts as
        // unchanged, so with forceMask 0 the body may be skipped; 17 or 0 marks it changed.
        boolean changed = (intValue & 17) != 16;
        int forceMask = intValue & 1;
        ComposerImpl impl = ComposerImpl.of(composer);
        // When this returns false, the else branch calls skipToGroupEnd and nothing is emitted in
        // this pass.
        if (impl.shouldExecute(forceMask, changed)) {
            // Outer column
            Modifier main = DefaultStyles.padding(androidx.compose.foundation.layout.b.c, 20.0f, 24.0f, 20.0f, 36.0f);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            // Top arrangement with start alignment; the inner column is built with the same policy
            // arguments.
            ColumnMeasurePolicy column = ColumnPolicies.columnMeasurePolicy(top, start, impl, 6);
            // The key hash, locals and materialized modifier are taken before the node starts.
            // They are written into it after createNode or useNode, in the order measure policy,
            // locals, key hash, modifier.
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            Modifier mainFinal = ComposeHelpers.materializeModifier(impl, main);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory constructor = ComposeUiNode.Constructor;
            // On first composition inserting is true and a fresh node comes from the shared
            // constructor; later passes reuse the existing node.
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
            ComposerSetters.set(impl, column, setMeasurePolicy);
            NodeSetter setLocals = NodeSetterKeys.setLocals;
            ComposerSetters.set(impl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetterKeys.setKeyHash;
            ComposerSetters.set(impl, boxedKeyHash, setKeyHash);
            ComposerSetters.applyKeyHash(impl);
            NodeSetter setModifier = NodeSetterKeys.setModifier;
            ComposerSetters.set(impl, mainFinal, setModifier);

            // Scrollable inner column with image, title and description
            Modifier scrollable = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.b.f(new WeightElement(true, 1.0f), 1.0f), this.scrollState, false, 14);
            ColumnMeasurePolicy innerColumn = ColumnPolicies.columnMeasurePolicy(top, start, impl, 6);
            int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap innerLocals = impl.currentLocals();
            Modifier innerModifier = ComposeHelpers.materializeModifier(impl, scrollable);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, innerColumn, setMeasurePolicy);
            ComposerSetters.set(impl, innerLocals, setLocals);
            // Same key-hash write as for the outer column, done through a helper.
            Logger2.setKeyHash(innerKeyHash, impl, setKeyHash, impl);
            ComposerSetters.set(impl, innerModifier, setModifier);
            ImagePainter painter = KeyCodeMapper.painterResource(R.drawable.catalog_notifications_reminder, impl, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier imageModifier = AppUtils4.withFractionBound(1.0f,
                    androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.t(modifierCompanion, 0.0f, 0.0f, 412.0f,
                    3), 1.0f), false);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The image has no content description and is centered horizontally by an
            // AlignmentNode.
            ButtonContent.image(painter, null, imageModifier.then(new AlignmentNode(centerHorizontally)), null, null, 0.0f, null, impl, 56, 120);
            String title = DialogContent.stringResource(impl, R.string.notifications_title);
            Modifier titleModifier = androidx.compose.foundation.layout.b.f(modifierCompanion, 1.0f);
            TextStyle titleStyle = TextStyleSpec.copy(AppTheme.current(impl).typography.title, AppTheme.current(impl).colors.text.primary, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            int textAlign = this.textAlign;
            CanvasUtils.text(title, titleModifier, 0L, 0L, null, 0L, null, new TextAlignment(textAlign), 0L, 0, false, 0, 0, null, titleStyle, impl, 48,
                    0, 130044);
            String description = SpacedStrings.spacerThenString(modifierCompanion, 32.0f, impl, R.string.notifications_description, impl);
            Modifier descriptionModifier = androidx.compose.foundation.layout.b.f(modifierCompanion, 1.0f);
            TextStyle descriptionStyle = TextStyleSpec.copy(AppTheme.current(impl).typography.body, AppTheme.current(impl).colors.text.secondary, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            CanvasUtils.text(description, descriptionModifier, 0L, 0L, null, 0L, null, new TextAlignment(textAlign), 0L, 0, false, 0, 0, null, descriptionStyle, impl, 48, 0, 130044);
            // Closes the scrolling column, so the row below becomes its sibling inside the outer
            // column.
            impl.endNode(true);

            // Button row
            Modifier rowModifier = DefaultStyles.paddingWithDefaults(androidx.compose.foundation.layout.b.f(modifierCompanion, 1.0f), 0.0f, 44.0f, 0.0f, 0.0f, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children are spaced 22 apart and centered vertically.
            RowMeasurePolicy row = RowPolicies.rowMeasurePolicy(new SpacedAligned(22.0f, true, new SpaceAlignmentLambda(14)), centerVertically, impl, 54);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap rowLocals = impl.currentLocals();
            Modifier rowFinal = ComposeHelpers.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, row, setMeasurePolicy);
            ComposerSetters.set(impl, rowLocals, setLocals);
            Logger2.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
            ComposerSetters.set(impl, rowFinal, setModifier);
            // "Maybe later" uses the primary text color on the neutral background; the turn-on
            // button uses neutral text on the accent background.
            String maybeLater = DialogContent.stringResource(impl, R.string.maybe_later);
            TextStyle maybeLaterStyle = TextStyleSpec.copy(AppTheme.current(impl).typography.button, AppTheme.current(impl).colors.text.primary, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            // Inlined weight check. With the constant 1.0f it always passes, and the
            // Float.MAX_VALUE clamp leaves 1.0f unchanged; a weight of zero or less would fail
            // here.
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Both buttons weigh 1.0f, so they split the row width equally after the 22 spacing.
            // The clip to a rounded 22 shape comes before the background, so the fill follows the
            // corners.
            Modifier maybeLaterShape = AppUtils4.clipWithShape(new WeightElement(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), RoundedShapes.rounded(22.0f));
            long neutral = AppTheme.current(impl).colors.neutral;
            ShapeStyle defaultShape = Backgrounds.defaultShape;
            // Padding is chained after clickable, so the padded area lies inside the clickable,
            // filled button.
            CanvasUtils.text(maybeLater,
                    DefaultStyles.symmetricPadding(0.0f, 16.0f, 1,
                    CommonUtils2.clickable(Backgrounds.applySolidBackground(maybeLaterShape, neutral, defaultShape), this.onPrimaryClick, null, false, null, null, 0.0f, impl, 0, 510)), 0L, 0L, null, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, maybeLaterStyle, impl, 0, 0, 130044);
            String turnOn = DialogContent.stringResource(impl, R.string.notifications_turn_on_text);
            TextStyle turnOnStyle = TextStyleSpec.copy(AppTheme.current(impl).typography.button, AppTheme.current(impl).colors.neutral, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            CanvasUtils.text(turnOn,
                    DefaultStyles.symmetricPadding(0.0f, 16.0f, 1,
                    CommonUtils2.clickable(Backgrounds.applySolidBackground(AppUtils4.clipWithShape(new WeightElement(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), RoundedShapes.rounded(22.0f)),
                    AppTheme.current(impl).colors.accent, defaultShape), this.onSecondaryClick, null, false, null, null, 0.0f, impl, 0, 510)), 0L, 0L, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, turnOnStyle, impl, 0, 0, 130044);
            // Closes the row; the next endNode closes the outer column.
            impl.endNode(true);
            impl.endNode(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
