/*
 * Supplies one three-argument function class whose kind, fixed at construction, selects one of 29
 * behaviours: three measure blocks for layout nodes and a set of Jetpack Compose content lambdas
 * for icons, animated visibility, a drop-images card, plan feature rows and navigation screens.
 * The measure kinds take a density scope, a measurable and constraints, and return the result of
 * PagedFlowSource.createPagedFlowDefault. The content kinds take a receiver or value, a Composer
 * and an int of flags, and return Unit. Each content kind first decides from the flags and the
 * composer whether to run its body or skip to the end of its group, so the composer's group
 * structure matches across recompositions.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The only state is kind, and invoke reads it on every call, so one instance runs the same branch
 * every time.
 */
public final class ComposeContentLambda2 implements Function3 {
   /**
    * Values 0 to 27 pick the matching case; any other value, negative ones included, reaches the
    * default branch, which shows the catalog screen content.
    */
   public final int kind;

   public ComposeContentLambda2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int selector = this.kind;
      // Used by kinds 10 and 16, which build a layout node in place and need this factory when the
      // composer is inserting.
      NodeFactory nodeFactory = ComposeUiNode.Constructor;
      // Starting point of the modifier chains built in kinds 7, 10 and 16.
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      // Never reassigned; in kinds 5 and 8 it is the value shouldRun takes when the flags do not
      // call for a skip.
      boolean enabled = true;
      // Starts at 0. Kinds that hold shouldRun as an int take their skip value of 0 from it before
      // anything changes it; kind 18 advances it as the read position in the label.
      int cursor = 0;
      switch(selector) {
      case 0: {
         PagedFlowSource scope = (PagedFlowSource)first;
         MeasurableNode measurable = (MeasurableNode)second;
         GridMeasureInput constraints = (GridMeasureInput)third;
         // The padding is 10 density units rounded to whole pixels by the scope. The child is
         // measured with the doubled padding as the horizontal argument of ConstraintsUtil.offset,
         // and the reported width is the child's width minus that amount: with 25 px padding, a
         // 300 px child reports 250 px while its height passes through unchanged.
         int padding = scope.roundToPx(10.0F);
         long value = constraints.value;
         int doubled = padding * 2;
         MeasuredPlaceable placeable = measurable.measure(ConstraintsUtil.offset(value, doubled, 0));
         int height = placeable.height;
         // SpacedPlacement gets the single padding, the selector 0 and the measured placeable, and
         // becomes the placement step of the result.
         return PagedFlowSource.createPagedFlowDefault(scope, placeable.width - doubled, height, new SpacedPlacement(padding, 0, placeable));
      }
      case 1: {
         PagedFlowSource scope = (PagedFlowSource)first;
         MeasurableNode measurable = (MeasurableNode)second;
         GridMeasureInput constraints = (GridMeasureInput)third;
         // Vertical mirror of kind 0: the doubled padding goes to the vertical offset argument and
         // is taken off the height, so with 25 px padding a 200 px tall child reports 150 px,
         // while its width is reported as measured.
         int padding = scope.roundToPx(10.0F);
         long value = constraints.value;
         int doubled = padding * 2;
         MeasuredPlaceable placeable = measurable.measure(ConstraintsUtil.offset(value, 0, doubled));
         int height = placeable.height - doubled;
         return PagedFlowSource.createPagedFlowDefault(scope, placeable.width, height, new SpacedPlacement(padding, 1, placeable));
      }
      case 2: {
         PagedFlowSource scope = (PagedFlowSource)first;
         MeasurableNode measurable = (MeasurableNode)second;
         GridMeasureInput constraints = (GridMeasureInput)third;
         // These calls throw NullPointerException on a null scope or measurable before measuring
         // begins.
         scope.getClass();
         measurable.getClass();
         int minHeight = GridMeasureInput.minHeight(constraints.value);
         long value = constraints.value;
         // Measures with width and height constraints swapped
         MeasuredPlaceable placeable = measurable.measure(ConstraintsUtil.create(minHeight, GridMeasureInput.maxHeight(value), GridMeasureInput.minWidth(value), GridMeasureInput.maxWidth(value)));
         // The reported size is swapped back too: the child's height becomes the layout width and
         // its width the layout height, so a child measured at 80 wide by 30 tall yields a layout
         // 30 wide by 80 tall.
         return PagedFlowSource.createPagedFlowDefault(scope, placeable.height, placeable.width, new PlacementBlock(placeable, 3));
      }
      case 3: {
         boolean visible = (Boolean)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         // Bits 2 and 4 (mask 6) carry the argument's change state; when the caller left both
         // clear, the composer's changed() fills them in, 4 for changed and 2 for unchanged.
         if ((flags & 6) == 0) {
            flags |= (ComposerImpl.of(composer)).changed(visible) ? 4 : 2;
         }

         // The body is skipped only when flags masked by 0x13 equal 18, that is bits 16 and 2 set
         // with bit 1 clear: flags 18 give false, while flags 20 mask to 16 and run. The low bit
         // goes to shouldExecute as force.
         boolean shouldRun = (flags & 0x13) != 18;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Each branch opens and closes its own replace group under its own key, so the
            // composer can tell the icon branch from the empty one when visible flips.
            if (visible) {
               backend.startReplaceGroup(-711462780);
               TextLabel.iconFromPainter(ResourceHelpers.painterResource(R.drawable.catalog_edited_image, backend, 0), null, null, ColorValues.DEFAULT_TINT, backend, 3128, 4);
               backend.end(false);
            } else {
               backend.startReplaceGroup(-711243672);
               backend.end(false);
            }
         } else {
            // Skipping leaves this group's earlier output in place instead of emitting it again.
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         androidx.compose.animation.AnimatedVisibilityScope receiver = (androidx.compose.animation.AnimatedVisibilityScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         receiver.getClass();
         // Kinds with no changed() check test mask 0x11 against 16: flags 16 skip, while 17 (low
         // bit set) or 0 run the body.
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            FloatStateFactory.render(null, backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         boolean visible = (Boolean)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         if ((flags & 6) == 0) {
            flags |= (ComposerImpl.of(composer)).changed(visible) ? 4 : 2;
         }

         // Same skip test as kind 3, yielding enabled, which is true, when no skip is called for.
         boolean shouldRun = (flags & 0x13) == 18 ? false : enabled;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Fades FloatStateFactory.VISIBILITY_CONTENT in and out as visible changes; flags &
            // 0xe forwards bits 2, 4 and 8 of the flags computed above, ORed with a fixed value.
            ComposeAnimationUtils.animatedVisibilityWithTransitions(visible, null, DimensFactory.fadeIn(null, 3), DimensFactory.fadeOut(null, 3), null, FloatStateFactory.VISIBILITY_CONTENT, backend, flags & 0xe | 0x30d80, 18);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ContentHolder holder = (ContentHolder)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         // A null holder throws here, before changed() sees it.
         holder.getClass();
         if ((flags & 6) == 0) {
            flags |= (ComposerImpl.of(composer)).changed(holder) ? 4 : 2;
         }

         int shouldRun = (flags & 0x13) != 18 ? 1 : cursor;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun != 0)) {
            // Draws a surface in the current theme's surface colour whose content is a composable
            // lambda, under a fixed key, that captures holder.
            CursorUtil.surface(null, null, null, null, ThemeProvider.current(backend).colors.surface, 0L, 0L, 0L, ComposeRuntime.composableLambda(-699885741, new ErrorCallback2(holder, 13), backend), backend, 805306368, 479);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         ItemState item = (ItemState)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         if ((flags & 6) == 0) {
            flags |= (ComposerImpl.of(composer)).changed(item) ? 4 : 2;
         }

         boolean shouldRun = (flags & 0x13) != 18;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // The chain adds padding of Spacings.DIVIDER_PADDING to emptyModifier, passes through
            // two layout helpers with 1.0 and Spacings.DIVIDER_HEIGHT, and ends in a rectangle
            // background of item.color, which is why item's change state is tracked above.
            MeasurePolicies.block(Backgrounds.background(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(DefaultStyles.padding(0.0F, Spacings.DIVIDER_PADDING, 1, emptyModifier), 1.0F), Spacings.DIVIDER_HEIGHT), item.color, Backgrounds.RECTANGLE), backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         int resId = (Integer)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         if ((flags & 6) == 0) {
            flags |= (ComposerImpl.of(composer)).changed(resId) ? 4 : 2;
         }

         boolean shouldRun = (flags & 0x13) == 18 ? false : enabled;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // The painter call receives flags & 0xe, the change bits computed above for resId.
            Painter painter = ResourceHelpers.painterResource(resId, backend, flags & 0xe);
            long tint = ColorValues.DEFAULT_TINT;
            // The same icon call as kind 3, here with a size modifier and the default tint.
            TextLabel.iconFromPainter(painter, null, androidx.compose.foundation.layout.b.c, tint, backend, 3512, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         ColumnContentScope receiver = (ColumnContentScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         receiver.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // A weight-1.0 spacer is emitted before the 16-unit logo image, both inside the column
            // receiver.
            SizeHelper.spacer(SizeModifiers.weight(EmptyModifier.INSTANCE, 1.0F), backend, 0);
            ComposeAnimationUtils.logoImage(new ImageResource(R.drawable.widget_featured_photo_logo), SizeModifiers.size(16.0F), 0, backend, 48, 24);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 10: {
         ConstraintsScope boxScope = (ConstraintsScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         boxScope.getClass();
         // boxScope's change state decides, through the skip test below, whether the card is
         // rebuilt when the box constraints change.
         if ((flags & 6) == 0) {
            flags |= (ComposerImpl.of(composer)).changed(boxScope) ? 4 : 2;
         }

         int shouldRun = (flags & 0x13) != 18 ? 1 : cursor;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun != 0)) {
            Modifier fillWidth = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            DpValue dropHeight = new DpValue(180.0F);
            // The card height comes from here: 180 and 60% of the box's maxHeight go to
            // MaxUtils.maxOf, and the value it returns sets the height; a maxHeight of 400 scales
            // to 240, one of 250 scales to 150.
            float scaledHeight = ((DensityConstraints)boxScope).maxHeight() * 0.6F;
            // The full-width modifier gets that height, then horizontal padding of 26 via
            // DefaultStyles.padding.
            Modifier sized = DefaultStyles.padding(26.0F, 0.0F, 2, androidx.compose.foundation.layout.b.h(fillWidth, ((DpValue)MaxUtils.maxOf(dropHeight, new DpValue(scaledHeight))).value));
            BoxAlignment center = Alignments.CENTER;
            // The sized box is centred in the enclosing box, filled with black at 66% alpha in a
            // shape rounded by 24, then padded by 2 on every side.
            Modifier card = DefaultStyles.paddingAll(Backgrounds.background(BoxScopeImpl.INSTANCE.align(sized, center), ColorOps.withAlpha(ColorOps.black, 0.66F), Shapes.rounded(24.0F)), 2.0F);
            // The border colour is the theme background at 70% alpha; DrawLambda paints with it
            // behind the card before 16 more padding wraps the whole chain.
            long borderColor = ColorOps.withAlpha(ThemeProvider.current(backend).colors.background, 0.7F);
            int ratio = Ratios.VALUE;
            card.getClass();
            Modifier content = DefaultStyles.padding(16.0F, 0.0F, 2, card.then(DrawModifiers.drawBehind(emptyModifier, new DrawLambda(borderColor, 9))));
            HorizontalAlignment horizontal = Alignments.CENTER_HORIZONTALLY;
            // Children are centred both ways: centred arrangement along the column and centred
            // horizontal alignment.
            ColumnPolicy policy = BoxLayouts.columnPolicy(Arrangements.center, horizontal, backend, 54);
            // The key hash, local values and materialized modifier are read before startNode and
            // written through the setters once the node exists.
            int keyHash = Long.hashCode(backend.compoundKeyHash);
            LocalValueMap locals = backend.currentLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(backend, content);
            UiNodeDefaults.instance.getClass();
            backend.startNode();
            // When the composer is inserting, a fresh node comes from nodeFactory; otherwise the
            // node already at this position is reused.
            if (backend.inserting) {
               backend.createNode(nodeFactory);
            } else {
               backend.useNode();
            }

            ComposerSetters.update(backend, policy, NodeSetterKeys.SET_POLICY);
            ComposerSetters.update(backend, locals, NodeSetterKeys.SET_LOCALS);
            ComposerSetters.update(backend, keyHash, NodeSetterKeys.SET_KEY_HASH);
            ComposerSetters.applyKeyHash(backend);
            ComposerSetters.update(backend, materialized, NodeSetterKeys.SET_MODIFIER);
            // Everything emitted between the setters and end(true), meaning this 38-unit icon and
            // the two text lines, becomes a child of this column node; end(true) closes the node
            // group.
            TextLabel.iconFromPainter(Vectors.vectorResource(R.drawable.ic_drop_images, backend, 6), null, androidx.compose.foundation.layout.b.p(emptyModifier, 38.0F), ColorValues.DEFAULT_TINT, backend, 3504, 0);
            // The title text comes from R.string.drop_images_title through
            // CanvasUtils.spacedStringResource, which also receives emptyModifier and 16.
            String title = CanvasUtils.spacedStringResource(emptyModifier, 16.0F, backend, R.string.drop_images_title, backend);
            // The title uses the theme's title typography with its colour replaced by the content
            // colour; the subtitle below uses body typography with that colour at 70% alpha.
            TextStyle titleStyle = TextStyleSpec.copy(ThemeProvider.current(backend).typography.title, ThemeProvider.current(backend).colors.content.value, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            TextComposable.text(title, null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, backend, 0, 0, 130046);
            String subtitle = CanvasUtils.spacedStringResource(emptyModifier, 16.0F, backend, R.string.drop_images_subtitle, backend);
            TextStyle subtitleStyle = TextStyleSpec.copy(ThemeProvider.current(backend).typography.body, ColorOps.withAlpha(ThemeProvider.current(backend).colors.content.value, 0.7F), 0L, null, null, 0L, null, 0L, null, null, 16777214);
            TextComposable.text(subtitle, null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, backend, 0, 0, 130046);
            backend.end(true);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         RowScope receiver = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         receiver.getClass();
         int shouldRun = (flags & 0x11) != 16 ? 1 : cursor;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         // No content: when execution is allowed nothing is emitted, and only the skip path calls
         // into the composer; kinds 12 and 13 behave the same.
         if (!backend.shouldExecute(force, shouldRun != 0)) {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 12: {
         androidx.compose.foundation.layout.ColumnScope receiver = (androidx.compose.foundation.layout.ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         receiver.getClass();
         int shouldRun = (flags & 0x11) != 16 ? 1 : cursor;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (!backend.shouldExecute(force, shouldRun != 0)) {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 13: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         int shouldRun = (flags & 0x11) != 16 ? 1 : cursor;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (!backend.shouldExecute(force, shouldRun != 0)) {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 14: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Three platform icons are emitted side by side in the row, in the order of these
            // drawable ids.
            PlanComposables.platformIcon(R.drawable.my_plan_ic_ios, backend, 0);
            PlanComposables.platformIcon(R.drawable.my_plan_ic_android, backend, 0);
            PlanComposables.platformIcon(R.drawable.my_plan_ic_chromeos, backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 15: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         int shouldRun = (flags & 0x11) != 16 ? 1 : cursor;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun != 0)) {
            PlanSpacing planSpacing = PlanDefaults.INSTANCE;
            // Only a 20-unit gap is emitted, through ButtonContent.gap.
            ButtonContent.gap(20.0F, 6, backend, null);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 16: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Top arrangement and start alignment for a column node built with the same
            // create-or-reuse sequence as kind 10.
            ColumnPolicy policy = BoxLayouts.columnPolicy(Arrangements.TOP, Alignments.START, backend, 0);
            int keyHash = Long.hashCode(backend.compoundKeyHash);
            LocalValueMap locals = backend.currentLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(backend, emptyModifier);
            UiNodeDefaults.instance.getClass();
            backend.startNode();
            if (backend.inserting) {
               backend.createNode(nodeFactory);
            } else {
               backend.useNode();
            }

            ComposerSetters.update(backend, policy, NodeSetterKeys.SET_POLICY);
            ComposerSetters.update(backend, locals, NodeSetterKeys.SET_LOCALS);
            ComposerSetters.update(backend, keyHash, NodeSetterKeys.SET_KEY_HASH);
            ComposerSetters.applyKeyHash(backend);
            ComposerSetters.update(backend, materialized, NodeSetterKeys.SET_MODIFIER);
            // Two feature lines stack in that column: the first string resource with true as its
            // second argument, then the second with false.
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string._2150_002b_premium_creative_assets), true, backend, 48, 0);
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Including_100_new_presets_002c_100_filters_and_100_skies_for_mobile), false, backend, 0, 2);
            backend.end(true);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 17: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // A single feature line; kinds 22 and 25 emit one line the same way with a different
            // string.
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Powerful_AI_tools_for_Mobile_002c_Desktop_and_Web), false, backend, 0, 2);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 18: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // The label is read from resources on every pass, and only the styled copy is
            // remembered.
            String label = DialogContent.stringResource(backend, R.string.my_plan_prime_course);
            Regex pattern = PlanComposables.BOLD_PATTERN;
            label.getClass();
            // changed() runs before the empty check is read, so the composer sees the same slot
            // reads in the same order on every pass.
            boolean labelChanged = backend.changed(label);
            Object cached = backend.rememberedValue();
            // The styled text is rebuilt when the label differs from the last pass or nothing has
            // been remembered yet; otherwise the remembered copy is used.
            if (labelChanged || cached == EmptySlot.EMPTY) {
               // Copies the label, rendering the first group of each match in bold
               AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
               kotlin.sequences.Sequence matches = PlanComposables.BOLD_PATTERN.findAll(label, 0);
               MapCursor iterator = new MapCursor(matches);
               while (iterator.hasNext()) {
                  MatchResult result = (MatchResult)iterator.next();
                  // Copies the plain text from the cursor up to result.getRange().getFirst(), the start of the
                  // match.
                  builder.appendRange(label, cursor, result.getRange().getFirst());
                  // Bold is pushed only around the captured group, so the text of the match
                  // outside group 1 is dropped from the output.
                  int styleIndex = builder.pushStyle(new SpanStyleSpec(0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                  try {
                     // A match with no group 1 would throw here; the finally block still pops the
                     // style, so the builder's style stack stays balanced.
                     String group = (String)result.getGroupValues().get(1);
                     builder.text.append(group);
                  } finally {
                     builder.pop(styleIndex);
                  }

                  // The next plain copy starts one past the match's last index; for example, with a range of
                  // 4 to 8, text before index 4 is copied plain and copying resumes at 9.
                  cursor = result.getRange().getLast() + 1;
               }

               // The tail after the last match is copied plain; with cursor at 9 and a
               // 15-character label, characters 9 to 14 are added. With no matches, the whole
               // label is copied from 0.
               builder.appendRange(label, cursor, label.length());
               cached = builder.build();
               // Stores the built text in the composer slot that rememberedValue reads on the next
               // pass.
               backend.updateRememberedValue(cached);
            }

            // cached now holds either the fresh build or the copy remembered earlier.
            androidx.compose.ui.text.AnnotatedString styled = (androidx.compose.ui.text.AnnotatedString)cached;
            TextStyle style = PlanComposables.textStyle(backend);
            // The styled label is drawn in the theme's content colour with the plan text style.
            TextComposable.annotatedText(styled, null, ThemeProvider.current(backend).colors.content.value, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, backend, 0, 0, 262138);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 19: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Only the web platform icon is emitted.
            PlanComposables.platformIcon(R.drawable.my_plan_ic_web, backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 20: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Only a check mark is emitted.
            PlanComposables.checkMark(backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 21: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Feature text followed by a check mark; kind 24 emits the same pair.
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Professional_desktop_app), false, backend, 0, 2);
            PlanComposables.checkMark(backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 22: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Full_power_for_RAW_and_high_res_files), false, backend, 0, 2);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 23: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // The feature text comes first, then the web platform icon.
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Web_editor), false, backend, 0, 2);
            PlanComposables.platformIcon(R.drawable.my_plan_ic_web, backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 24: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Professional_desktop_app), false, backend, 0, 2);
            PlanComposables.checkMark(backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 25: {
         RowScope scope = (RowScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            PlanComposables.featureText(DialogContent.stringResource(backend, R.string.Full_power_for_RAW_and_high_res_files), false, backend, 0, 2);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 26: {
         NavDestination.LoginScreen screen = (NavDestination.LoginScreen)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         screen.getClass();
         int shouldRun = (flags & 0x11) != 16 ? 1 : cursor;
         int force = flags & 1;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun != 0)) {
            // The view model is resolved against the current store owner, with that owner's
            // default factory, wrapped by ViewModelFactoryHelper, and its creation extras.
            ViewModelStoreOwner owner = ViewModelStoreUtils.currentStoreOwner(backend);
            ViewModelProvider.Factory factory = ViewModelFactoryHelper.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), backend);
            CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
            // ViewModelKt.viewModel returns the LoginViewModel held in the owner's store, creating
            // it with the factory on first use, so recompositions keep the same instance.
            LoginUiUtils.loginScreen((LoginViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LoginViewModel.class), owner, null, factory, extras, backend, 0, 0), backend, 8);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 27: {
         NavDestination.MyPlanScreen screen = (NavDestination.MyPlanScreen)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         screen.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Shows the plan screen with a null first argument.
            SizeHelper.planScreen(null, backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         NavDestination.CatalogScreen screen = (NavDestination.CatalogScreen)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         screen.getClass();
         boolean shouldRun = (flags & 0x11) != 16;
         int force = 1 & flags;
         ComposerImpl backend = ComposerImpl.of(composer);
         if (backend.shouldExecute(force, shouldRun)) {
            // Reached for kind 28 and any other unmatched value; shows the catalog screen content.
            ContentScreenKt.ScreenContent(null, backend, 0);
         } else {
            backend.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
