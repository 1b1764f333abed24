/*
 * Compose UI for an upsell banner and a chevron row, written directly against the Composer. Each
 * composable opens a restart group and folds per-parameter change bits into a mask. It skips its
 * body when the mask shows nothing changed, and at the end installs a restart lambda carrying the
 * same arguments so the runtime can call it again. UpsellBanner builds nested layout nodes by
 * hand: an outer row holding a weighted inner row (device icon plus text column) and a trailing
 * close or chevron icon. The message comes from a string resource whose **bold** markers become
 * styled spans, and the result is remembered across compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.sequences.Sequence;
import androidx.compose.ui.text.TextStyle;

public abstract class UpsellBannerKt {
    /**
     * Corner shape of the compact banner; twelveDp is used otherwise.
     */
    public static final CornerShape sixteenDp = CornerShapes.rounded(16.0f);
    /**
     * Padding of the compact banner, 16 horizontal and 12 vertical; padding16All is used
     * otherwise.
     */
    public static final PaddingInsets paddingHorizontal16Vertical12 = new PaddingInsets(16.0f, 12.0f, 16.0f, 12.0f);
    public static final CornerShape twelveDp = CornerShapes.rounded(12.0f);
    public static final PaddingInsets padding16All = new PaddingInsets(16.0f, 16.0f, 16.0f, 16.0f);
    // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long gradientColor1 = (long) Float.floatToRawIntBits(0.06631f) << 32
            | Float.floatToRawIntBits(0.13135f) & 0xffffffffL;
    public static final long gradientColor2 = (long) Float.floatToRawIntBits(0.2931f) << 32
            | Float.floatToRawIntBits(0.74152f) & 0xffffffffL;
    public static final long gradientColor3 = (long) Float.floatToRawIntBits(-0.20214f) << 32
            | Float.floatToRawIntBits(0.71809f) & 0xffffffffL;
    /**
     * Non-greedy, so "**a** and **b**" yields two matches, a and b, rather than one span from the
     * first ** to the last. Group 1 holds the inner text, which needs at least one character, so
     * "****" does not match at all.
     */
    public static final Regex boldMarkdownRegex = new Regex("\\*\\*(.+?)\\*\\*");

    /**
     * Draws the title in tertiary text color, followed by a 20dp chevron icon, inside a row made
     * clickable with a 4dp rounded shape. The body builds its row from EmptyModifier, and the skip
     * path keeps the incoming modifier.
     */
    public static final void ChevronRow(String title, Function0 onClick, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        ComposerImpl startRestartGroup = ComposerImpl.of(composer);
        startRestartGroup.startRestartGroup(1955209282);
        // Mask layout: bits 1-3 are title (4 changed, 2 unchanged) and bits 4-6 are onClick (32
        // changed, 16 unchanged). 0x180 fills the modifier slot with fixed bits without checking
        // the modifier.
        int i2 = i | (startRestartGroup.changed(title) ? 4 : 2) | (startRestartGroup.changedInstance(onClick) ? 32 : 16) | 0x180;
        // 0x93 picks bit 0 and the low bit of each of the three slots; the body is skipped only
        // when title reads 2, onClick reads 16, the fixed 128 is present and bit 0 is clear,
        // summing to 146.
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            CornerShape shape = CornerShapes.rounded(4.0f);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // i2 << 9 & 0xe000 shifts onClick's change bits (0x70) up nine places, into the 0xe000
            // field of shapeClickable's mask.
            Modifier clickable = Clickables.shapeClickable(companion, shape, false, onClick, startRestartGroup, 6 | i2 << 9 & 0xe000, 6);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, startRestartGroup, 48);
            int i3 = Long.hashCode(startRestartGroup.compoundKeyHash);
            CompositionLocals locals = startRestartGroup.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(startRestartGroup, clickable);
            ComposeUiNode.Companion.getClass();
            // Node protocol: start a reusable node, create the layout node on first composition
            // (inserting) or reuse the existing one, then apply the measure policy, the
            // composition locals, the key hash and the materialized modifier through their
            // setters.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(ComposeUiNode.Constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, rowPolicy, NodeSetters.setMeasurePolicy);
            ComposerSetters.set(startRestartGroup, locals, NodeSetters.setLocals);
            ComposerSetters.set(startRestartGroup, i3, NodeSetters.setKeyHash);
            ComposerSetters.syncKeyHash(startRestartGroup);
            ComposerSetters.set(startRestartGroup, materialized, NodeSetters.setModifier);
            TextStyle textStyle = AppTheme.current(startRestartGroup).typography.body;
            // i2 & 0xe passes only the title's change bits, as the text call's first slot.
            TextComposable.text(title, null, AppTheme.current(startRestartGroup).colors.textColors.tertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, i2 & 0xe, 0, 131066);
            ImagePainter chevron = KeyCodeMapper.painterResource(R.drawable.chevron_right, startRestartGroup, 6);
            long j = AppTheme.current(startRestartGroup).colors.iconColors.tertiary;
            modifier2 = companion;
            TextLabel.icon(chevron, null, androidx.compose.foundation.layout.b.p(modifier2, 20.0f), j, startRestartGroup, 432, 0);
            // end(true) closes the node opened at startReusableNode, after both children are
            // emitted.
            startRestartGroup.end(true);
        } else {
            // Nothing changed, so no children are composed and the incoming modifier is kept for
            // the restart lambda.
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda is attached only when a scope is returned; ContentLambda6
            // captures title, onClick, the chosen modifier and the original mask i.
            scope.updateBlock = new ContentLambda6(title, onClick, modifier2, i, 20, false);
        }
    }

    /**
     * i is the caller's change mask and i2 the defaults mask: bit 2 is title, 4 onClick, 8 the
     * second callback (close icon), 16 content. A set bit means the argument was omitted, and
     * inside the body it is replaced by null.
     */
    public static final void UpsellBanner(Modifier modifier, String str, Function0 function0, Function0 function02,
            Function2 content, Composer composer, int i, int i2) {
        VerticalAlignment top = Alignments.top;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        ComposerImpl startRestartGroup = ComposerImpl.of(composer);
        startRestartGroup.startRestartGroup(-1636346493);
        int i3;
        // Per slot, 4 means changed and 2 unchanged; the modifier is checked only when the caller
        // left its slot (bits 1-2) empty.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int titleDefaulted = i2 & 2;
        int i4;
        String str2;
        // A defaulted parameter gets both bits of its slot set, so its change state is never
        // queried; e.g. i2 = 2 gives i4 = i3 | 0x30.
        if (titleDefaulted != 0) {
            i4 = i3 | 0x30;
            str2 = str;
        } else {
            str2 = str;
            i4 = i3 | (startRestartGroup.changed(str) ? 32 : 16);
        }
        int clickDefaulted = i2 & 4;
        int i5;
        Function0 function03;
        if (clickDefaulted != 0) {
            i5 = i4 | 0x180;
            function03 = function0;
        } else {
            function03 = function0;
            i5 = i4 | (startRestartGroup.changedInstance(function0) ? 256 : 128);
        }
        int closeDefaulted = i2 & 8;
        int i6;
        Function0 function04;
        if (closeDefaulted != 0) {
            i6 = i5 | 0xc00;
            function04 = function02;
        } else {
            function04 = function02;
            i6 = i5 | (startRestartGroup.changedInstance(function02) ? 2048 : 1024);
        }
        int contentDefaulted = i2 & 0x10;
        Function2 content2;
        if (contentDefaulted != 0) {
            i6 |= 0x6000;
            content2 = content;
        } else if ((i & 0x6000) == 0) {
            content2 = content;
            i6 |= startRestartGroup.changedInstance(content) ? 16384 : 8192;
        } else {
            content2 = content;
        }
        // 0x2493 picks bit 0 plus the low bit of each of the five slots; 9362 = 2 + 16 + 128 +
        // 1024 + 8192, so the body is skipped only when every slot reads unchanged and bit 0 is
        // clear.
        if (startRestartGroup.shouldExecute(i6 & 1, (i6 & 0x2493) != 9362)) {
            // Defaulted arguments become null only when the body runs, and these nulls are what
            // the restart lambda captures at the end.
            if (titleDefaulted != 0) {
                str2 = null;
            }
            if (clickDefaulted != 0) {
                function03 = null;
            }
            if (closeDefaulted != 0) {
                function04 = null;
            }
            if (contentDefaulted != 0) {
                content2 = null;
            }
            ThemeColors themeColors = AppTheme.current(startRestartGroup).colors;
            ThemeTypography themeTypography = AppTheme.current(startRestartGroup).typography;
            // Compact layout when there is neither a title nor extra content.
            boolean compact = str2 == null && content2 == null;
            // Example: no title and no content give 16dp corners, 16/12 padding, vertically
            // centered rows, 8dp inner spacing and, without a close callback, a trailing chevron.
            // Otherwise the banner gets 12dp corners, 16dp padding all round, top alignment and
            // 16dp spacing.
            CornerShape shape = compact ? sixteenDp : twelveDp;
            PaddingInsets padding = compact ? paddingHorizontal16Vertical12 : padding16All;
            long color = themeColors.palette;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier clickModifier;
            // Only a non-null onClick makes the card clickable. The empty replace group in the
            // else branch keeps both branches in their own groups, so slot positions stay
            // consistent when onClick switches between null and non-null.
            if (function03 != null) {
                startRestartGroup.startReplaceGroup(-518965309);
                // i6 >> 3 & 0x70 moves onClick's bits from 0x380 down to 0x70 for cardClickable's
                // mask.
                clickModifier = Clickables.cardClickable(companion, function03, null, false, null, shape, 0.0f, startRestartGroup, i6 >> 3 & 0x70 | 6, 382);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(-518870201);
                startRestartGroup.end(false);
                clickModifier = companion;
            }
            // Modifier order: modifier through b.f with 1.0f, clip to the shape, background, then
            // a 1dp border in tintAccent, then the click modifier, then padding, so the clickable
            // area includes the padding.
            Modifier background = Backgrounds.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.f(modifier, 1.0f), shape), color, null, 6);
            TextPalette textColors = themeColors.textColors;
            IconPalette iconColors = themeColors.iconColors;
            Modifier container = DefaultStyles.padding(ModifierUtils.border(1.0f, themeColors.tintAccent, background, shape).then(clickModifier), padding);
            float f = 8.0f;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignLambda(14)), compact ? centerVertically : top, startRestartGroup, 6);
            int hashCode = Long.hashCode(startRestartGroup.compoundKeyHash);
            CompositionLocals locals = startRestartGroup.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(startRestartGroup, container);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerSetters.set(startRestartGroup, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposerSetters.set(startRestartGroup, locals, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposerSetters.set(startRestartGroup, keyHash, setKeyHash);
            ComposerSetters.syncKeyHash(startRestartGroup);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerSetters.set(startRestartGroup, materialized, setModifier);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 on the inner row, the outer row's only weighted child, with the trailing
            // icon placed after it.
            WeightModifier weight = new WeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f);
            float f1 = !compact ? 16.0f : f;
            RowMeasurePolicy innerPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(f1, true, new AlignLambda(14)), compact ? centerVertically : top, startRestartGroup, 0);
            int hashCode1 = Long.hashCode(startRestartGroup.compoundKeyHash);
            CompositionLocals locals1 = startRestartGroup.currentLocalMap();
            Modifier materialized1 = ModifierUtils.materialize(startRestartGroup, weight);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, innerPolicy, setMeasurePolicy);
            ComposerSetters.set(startRestartGroup, locals1, setLocals);
            KeyHashUpdater.update(hashCode1, startRestartGroup, setKeyHash, startRestartGroup);
            ComposerSetters.set(startRestartGroup, materialized1, setModifier);
            // 24dp device icon in tertiary icon color, first in the inner row.
            ImagePainter devicesPainter = KeyCodeMapper.painterResource(R.drawable.ic_neo_devices, startRestartGroup, 6);
            long j = iconColors.tertiary;
            TextLabel.icon(devicesPainter, null, androidx.compose.foundation.layout.b.p(companion, 24.0f), j, startRestartGroup, 432, 0);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight1 = new WeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f);
            // Text column with 6dp between its children (title, message, extra content),
            // start-aligned and weighted beside the device icon.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignLambda(14)), Alignments.start, startRestartGroup, 6);
            int hashCode2 = Long.hashCode(startRestartGroup.compoundKeyHash);
            CompositionLocals locals2 = startRestartGroup.currentLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(startRestartGroup, weight1);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(startRestartGroup, locals2, setLocals);
            KeyHashUpdater.update(hashCode2, startRestartGroup, setKeyHash, startRestartGroup);
            ComposerSetters.set(startRestartGroup, materialized2, setModifier);
            if (str2 != null) {
                startRestartGroup.startReplaceGroup(1498566762);
                // Locale.ROOT keeps the upper-casing independent of the device language, so
                // letters such as i do not change form under a Turkish locale.
                String upperCase = str2.toUpperCase(Locale.ROOT);
                TextStyle caption = themeTypography.caption;
                TextComposable.text(upperCase, null, textColors.tertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, startRestartGroup, 0, 0, 131066);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(1498760481);
                startRestartGroup.end(false);
            }
            String k0 = DialogContent.stringResource(startRestartGroup, R.string.catalog_neo_upsale_message);
            long j2 = textColors.primary;
            // The message is rebuilt only when the string or the primary color changed, or on
            // first composition when the slot still holds EmptySlot; otherwise the remembered one
            // is reused. The non-short-circuit | makes both changed() calls run every time.
            boolean f3 = startRestartGroup.changed(k0) | startRestartGroup.changedLong(j2);
            Object P = startRestartGroup.rememberedValue();
            if (f3 || P == EmptySlot.INSTANCE) {
                // Renders **text** segments of the message with the bold span style.
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                // The span sets the primary color, while annotatedText draws the rest in secondary
                // color, so text inside the markers stands out by color.
                SpanStyleSpec spanStyle = new SpanStyleSpec(j2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                Sequence matches = boldMarkdownRegex.findAll(k0, 0);
                MapCursor mapCursor = new MapCursor(matches);
                int i8 = 0;
                // Example: "Get **more** now" appends "Get ", then "more" inside the span; i8 then
                // moves past the closing ** (getLast is inclusive, hence + 1), and the tail " now"
                // is appended after the loop. The asterisks are dropped.
                while (mapCursor.hasNext()) {
                    MatchResult result = (MatchResult) mapCursor.next();
                    builder.appendRange(k0, i8, result.getRange().getFirst());
                    int e2 = builder.pushStyle(spanStyle);
                    try {
                        String bold = (String) result.getGroupValues().get(1);
                        builder.text.append(bold);
                    } finally {
                        // pop in finally keeps the style stack balanced even if reading the group
                        // fails.
                        builder.pop(e2);
                    }
                    i8 = result.getRange().getLast() + 1;
                }
                // With no matches this appends the whole string once, unstyled.
                builder.appendRange(k0, i8, k0.length());
                P = builder.build();
                startRestartGroup.updateRememberedValue(P);
            }
            AnnotatedString message = (AnnotatedString) P;
            TextStyle body = themeTypography.body;
            TextComposable.annotatedText(message, null, textColors.secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, body, startRestartGroup, 0, 0, 262138);
            if (content2 == null) {
                startRestartGroup.startReplaceGroup(1499145624);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(879643529);
                // i6 >> 12 & 0xe moves content's change bits from 0xe000 down into the first slot
                // of the lambda's own mask.
                content2.invoke(startRestartGroup, i6 >> 12 & 0xe);
                startRestartGroup.end(false);
            }
            // The two end(true) calls close the text column and then the inner row, in reverse
            // order of opening.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
            // Trailing icon: a clickable 24dp close button with 5dp padding when a close callback
            // is given, otherwise a 24dp chevron in compact mode only, otherwise nothing. 0xe000 &
            // i6 << 3 moves the close callback's bits from 0x1c00 to 0xe000.
            if (function04 != null) {
                startRestartGroup.startReplaceGroup(-1597630474);
                ImagePainter closePainter = KeyCodeMapper.painterResource(R.drawable.close_icon, startRestartGroup, 6);
                long closeTint = iconColors.secondary;
                TextLabel.icon(closePainter, null,
                        DefaultStyles.paddingAll(Clickables.shapeClickable(androidx.compose.foundation.layout.b.p(companion, 24.0f), CornerShapes.defaultShape, false, function04, startRestartGroup,
                        0xe000 & i6 << 3 | 6, 6), 5.0f), closeTint, startRestartGroup, 48, 0);
                startRestartGroup.end(false);
            } else if (compact) {
                startRestartGroup.startReplaceGroup(-1597222483);
                ImagePainter chevronPainter = KeyCodeMapper.painterResource(R.drawable.chevron_right, startRestartGroup, 6);
                long chevronTint = iconColors.tertiary;
                TextLabel.icon(chevronPainter, null, androidx.compose.foundation.layout.b.p(companion, 24.0f), chevronTint, startRestartGroup, 432, 0);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(-1596983845);
                startRestartGroup.end(false);
            }
            // Closes the outer row node.
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RestartScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Captures the possibly nulled arguments and the original masks i and i2, so a restart
            // applies the same defaults again.
            scope.updateBlock = new UpsellBannerRestart(modifier, str2, function03, function04, content2, i, i2);
        }
    }
}
