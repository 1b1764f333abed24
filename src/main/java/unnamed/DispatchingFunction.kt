/*
 * Packs many small callbacks into one function type: `kind` picks a branch of `invoke`, `target`
 * is the value captured at construction and the call argument is the per-call input. Each branch
 * casts both to the types it needs, so a `kind` paired with the wrong `target` or argument fails
 * with a ClassCastException only when called. Most branches act by side effect and return Unit;
 * kinds 6 and 8 return a Boolean, 19 a String, and the rest return what the delegated call or new
 * object yields. Every kind outside 0 to 28 reaches the final branch.
 */
package unnamed

import android.app.Dialog
import android.view.MotionEvent

import androidx.xr.compose.subspace.layout.MovableNode
import androidx.xr.scenecore.Entity

import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStates
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.models.customer.CustomerInfo
import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.paywall.presentation.PublicPresentationKt
import com.dornetia.sdk.paywall.view.PaywallViewState
import com.dornetia.sdk.paywall.view.delegate.PaywallLoadingState
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult

import java.io.File
import java.util.Date

public class DispatchingFunction(public val target: Any?, public val kind: Int) : (Any?) -> Any? {

  /**
   * Three-argument form with the kind first; `extra` is neither stored nor used.
   */
  public constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

  public override fun invoke(obj: Any?): Any? {
    // Fallback quotient for kind 13 when the item size is zero.
    val zero = 0.0f
    return when (kind) {
      0 -> {
        // Shows the dialog, then returns a new IndexedLambda built from that dialog with tag 11.
        val dialog: Dialog = target as AppDialog
        dialog.show()
        IndexedLambda(dialog, 11)
      }
      1 -> {
        val config = target as NodeConfig
        val node = obj as ConfigurableNode
        node.update(config)
        node.setEnabled(true)
        Unit
      }
      2 -> MovableNode.b(target as MovableNode, obj as Entity)
      3 -> {
        val holder = target as ContextHolder
        val file = obj as File
        val context = holder.context
        // Builds a FileStore for the file, using the context held by the target.
        FileStore(context, file)
      }
      4 -> {
        (target as LockHandle).unlock(null)
        Unit
      }
      5 -> {
        (target as StateCell).state.value = obj as StateValue
        Unit
      }
      // Predicate: true when the entry's key equals the captured value.
      6 -> (obj as KeyedEntry).key == target
      7 -> {
        val viewModel = target as OnboardingQuizViewModelKt
        val option = obj as String
        // The option is stored on the view model first, then reported as a Screen analytics event
        // carrying that option.
        viewModel.selectedOption = option
        AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.Screen, null, option, null, 10)
        Unit
      }
      // Adds the argument and answers true whatever add returned, even for a set that already held
      // it.
      8 -> {
        (target as MutableCollection<Any?>).add(obj)
        true
      }
      9 -> {
        val holder = target as ValueHolder
        val builder = obj as DescriptorBuilder
        // Unchecked cast: the holder's value is taken to be an annotation list and replaces the
        // builder's annotations.
        val annotations = holder.value as List<Annotation>
        builder.annotations = annotations
        Unit
      }
      10 -> {
        // Adds one interval, with count argument 1, whose item content is a composable built from
        // the quiz and wrapped a second time; keys come from ConstantLambda.
        val quiz = target as QuizBase
        val content = obj as LazyListContent
        val itemContent = ComposeLambda5(quiz, 8)
        val itemBlock = ComposableBlock(1946221820, true, itemContent)
        val intervals = content.intervals
        val keyFactory = ConstantLambda(11)
        val wrapper = WrapperLambda(itemBlock, 2)
        val wrappedBlock = ComposableBlock(-857469575, true, wrapper)
        intervals.addInterval(1, LazyInterval(null, keyFactory, wrappedBlock))
        Unit
      }
      11 -> {
        val value = target as SemanticsValue?
        val receiver = obj as Receiver
        // A null captured value leaves the receiver unchanged.
        if (value != null) {
          Registry.applyValue(receiver, value)
        }
        Unit
      }
      12 -> {
        val info = obj as InspectorData
        // Fills inspector data for a padding modifier, with the captured value as its only
        // property.
        info.name = "padding"
        info.properties.set("paddingValues", target)
        Unit
      }
      13 -> {
        val controller = target as DragController
        val delta = obj as Float
        val layoutHelper = controller.layoutHelper
        // Turns drag distance into whole items: item size 100 and delta 260 give 2.6, rounded to
        // step 3; an item size of 0 gives step 0 instead of a division by zero. The step is added
        // to the current first index, e.g. 5 + 3 = 8, and clampIndex adjusts that before it
        // becomes the requested index.
        val step = MathUtils.roundToInt(if (layoutHelper.itemSize() != 0) delta / layoutHelper.itemSize() else zero)
        val index = layoutHelper.clampIndex((layoutHelper.position.current as LayoutSnapshot).firstIndex() + step)
        layoutHelper.requestedIndex.setIntValue(index)
        Unit
      }
      // Kinds 14 to 18 each apply one paywall state update built from the captured value and the
      // argument's PaywallViewState, returning that update's result.
      14 -> PaywallViewState.Updates.MergePaywall.a(target as Paywall, obj as PaywallViewState)
      15 -> PaywallViewState.Updates.SetCustomerInfo.a(target as CustomerInfo, obj as PaywallViewState)
      16 -> PaywallViewState.Updates.SetLoadingState.a(target as PaywallLoadingState, obj as PaywallViewState)
      17 -> PaywallViewState.Updates.UpdateSurveyState.a(target as SurveyPresentationResult, obj as PaywallViewState)
      18 -> PaywallViewState.Updates.WebLoadingEnded.a(target as Date, obj as PaywallViewState)
      19 -> {
        val descriptor = target as TypeDescriptor
        val index = obj as Int
        // Describes one element as name, colon, serial name: element 0 named id whose descriptor's
        // serial name is S gives "id: S".
        descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
      }
      20 -> {
        // The touch callback is read from the source on each event, so replacing it takes effect
        // for the next event.
        val source = target as TouchEventSource
        val event = obj as MotionEvent
        (source.getOnTouchEvent() as TouchCallback).invoke(event)
        Unit
      }
      21 -> {
        val serializer = target as PolymorphicTypeSerializer
        val builder = obj as DescriptorBuilder
        CoreHelpers.serializer(String.Companion)
        val stringDescriptor = StringSerializerObject.descriptor
        val noAnnotations = EmptyItems.INSTANCE
        // The polymorphic form has two elements, a "type" string and a "value" whose descriptor is
        // named after the base class, e.g. base class Shape gives
        // "kotlinx.serialization.Polymorphic<Shape>"; the serializer's class annotations then
        // replace the builder's.
        builder.element("type", stringDescriptor, noAnnotations, false)
        builder.element(
          "value",
          DescriptorBuilders.buildDescriptor(
            "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
            DescriptorKind.VALUE,
            arrayOf<TypeDescriptor>()
          ),
          noAnnotations,
          false
        )
        val annotations = serializer.classAnnotations
        builder.annotations = annotations
        Unit
      }
      22 -> {
        val delivery = target as PrimeAssetsDelivery
        // Each pack state in the update goes to the delivery object, one call per pack.
        for (state: AssetPackState in (obj as AssetPackStates).packStates().values) {
          delivery.onPackStateUpdate(state)
        }
        Unit
      }
      23 -> {
        val style = target as GlowStyle
        val scope = obj as DrawingScope
        // 19 is converted to pixels and used as both gradient radius and circle radius, so the
        // fade reaches full transparency exactly at the circle's edge.
        val radius = scope.toPx(19.0f)
        val center = scope.center()
        val companion = BrushFactory.Companion
        val color = style.color
        // Radial fade of the style colour from 24% alpha in the middle to fully transparent at the edge.
        val stops = arrayOf(
          Pair(0.0f, ColorValue(ColorValue.withAlpha(style.color, 0.24f))),
          Pair(0.25f, ColorValue(ColorValue.withAlpha(color, 0.19f))),
          Pair(0.5f, ColorValue(ColorValue.withAlpha(color, 0.08f))),
          Pair(0.75f, ColorValue(ColorValue.withAlpha(color, 0.02f))),
          Pair(1.0f, ColorValue(ColorValue.withAlpha(color, 0.0f)))
        )
        DrawingScope.drawCircle(scope, BrushCompanion.radialGradient(companion, stops, center, radius), radius, 0L, 124)
        // Drawn after the glow, so the ring brush lies on top of it.
        DrawingScope.drawCircle(scope, style.ringBrush, 0.0f, 0L, 126)
        Unit
      }
      24 -> PublicPresentationKt.b(target as Dornetia, obj as String)
      25 -> {
        val provider = target as FloatProvider
        val receiver = obj as Receiver
        // Only a positive value sets progress; the provider is called again to build the range, so
        // it is read twice, within a 0 to 1 range.
        if (provider.invoke() > 0.0f) {
          Registry.setProgressRange(receiver, ProgressRange(provider.invoke(), FloatRange(0.0f, 1.0f)))
        }
        Unit
      }
      26 -> {
        (target as ResultSink).deliver(obj)
        Unit
      }
      27 -> {
        val runner = target as CompositionRunner
        val cause = obj as Throwable?
        val cancellation = CoreHelpers.cancellationException("Recomposer effect job completed", cause)
        synchronized(runner.stateLock) {
          val job = runner.runnerJob
          if (job != null) {
            runner.state.updateState(null, RunnerState.ShuttingDown)
            job.cancel(cancellation)
            runner.pendingWork = null
            job.invokeOnCompletion(CompletionLambda(17, runner, cause))
          } else {
            runner.closeCause = cancellation
            runner.state.updateState(null, RunnerState.ShutDown)
          }
        }
        Unit
      }
      28 -> {
        (target as EventConsumer).accept(obj as EventData)
        Unit
      }
      else -> {
        val holder = target as ResizableComponentHolder
        // A false or null result from addComponent both count as failure: Errors.illegalState is
        // called and, if it returns, this branch yields null.
        if (EntityAccess.coreEntity(holder).addComponent(holder.component()) == true) {
          Unit
        } else {
          Errors.illegalState("Could not add ResizableComponent to Core Entity")
          null
        }
      }
    }
  }
}
