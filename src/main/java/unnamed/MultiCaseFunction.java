/*
 * A single Function1 that picks its behaviour from id. Each case casts the argument to its own
 * type, so a wrong argument type throws ClassCastException. The cases cover WebView sizing,
 * semantics setters, animated-content transitions, Preferences entry formatting, a serial
 * descriptor, Network mappings, layer and observer callbacks, and a Glance transform. Case 25 uses
 * cases 26 and 27 as predicates through fresh instances. The default case builds a qk from
 * composition locals.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.BackgroundModifier;
import androidx.glance.Emittable;
import androidx.glance.EmittableImage;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionModifier;
import androidx.glance.appwidget.CornerRadiusModifier;
import androidx.glance.appwidget.lazy.EmittableLazyListItem;
import androidx.glance.layout.EmittableBox;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.WidthModifier;

import com.dornetia.sdk.models.assignment.ConfirmedAssignmentResponse;
import com.dornetia.sdk.models.events.EventsResponse;
import com.dornetia.sdk.models.paywall.Paywalls;
import com.dornetia.sdk.network.Network;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import java.util.List;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MultiCaseFunction implements Function1 {
    /**
     * Chooses the case run by invoke; any id not listed, such as 29, falls through to the default
     * branch.
     */
    public final int id;

    public MultiCaseFunction(int id) {
        this.id = id;
    }

    /** A cold flow that runs block as its producer on each collection (channelFlow(block)). */
    public static kotlinx.coroutines.flow.Flow<Object> create(FlowBlock block) {
        return kotlinx.coroutines.flow.FlowKt.channelFlow(block);
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.id) {
            case 0: {
                WebView webView = (WebView) p;
                webView.getClass();
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the WebView fills its parent both
                // ways; the view must already have layout params or this throws.
                layoutParams.width = -1;
                layoutParams.height = -1;
                webView.setLayoutParams(layoutParams);
                return Unit.INSTANCE;
            }
            case 1: {
                uc8 interactive = (uc8) p;
                // Always returns true; the argument is only cast.
                return Boolean.TRUE;
            }
            case 2:
                SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) p);
                return Unit.INSTANCE;
            case 3: {
                SemanticsPropertyReceiver ops = (SemanticsPropertyReceiver) p;
                ops.set(SemanticsProperties.INSTANCE.getIsDialog(), Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4:
                // Exactly 0.0f, and also -0.0f since == treats them as equal, picks to8.e; any
                // other value, NaN included, picks ko8.e.
                return ((Float) p).floatValue() == 0.0f ? to8.e : ko8.e;
            case 5: {
                androidx.compose.ui.text.ParagraphInfo range = (androidx.compose.ui.text.ParagraphInfo) p;
                return oa6.i(range.getStartIndex(), range.getEndIndex(), "[", ", ", ")");
            }
            case 6: {
                Map.Entry entry = (Map.Entry) p;
                Object value = entry.getValue();
                // A byte array is joined as "[1, 2, 3]" with no item limit (-1); other values go
                // through String.valueOf, so null prints "null".
                String value2 = value instanceof byte[] ? kotlin.collections.ArraysKt.joinToString((byte[]) value, ", ", "[", "]", -1, "...", null) : String.valueOf(entry.getValue());
                // The pieces passed are two spaces, the key name, " = " and the value text.
                return oa6.s(new StringBuilder("  "), ((Preferences.Key) entry.getKey()).getName(), " = ", value2);
            }
            case 7: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p;
                receiver.set(SemanticsProperties.INSTANCE.getHeading(), Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) p;
                EnterTransition enter = fq2.c(null, 3);
                ExitTransition exit = fq2.d(null, 3);
                // Enter and exit are joined with togetherWith and applied through using, with a
                // null size transform.
                return scope.using(AnimatedContentKt.togetherWith(enter, exit), null);
            }
            case 9:
                // True for any non-null Integer; the value itself is ignored.
                return (Integer) p != null;
            case 10:
                return new AnimatedSceneKey((androidx.navigation3.scene.Scene) p);
            case 11: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) p;
                // Cases 11 and 12 build the same transform from identical arguments and ignore the
                // scope.
                return AnimatedContentKt.togetherWith(fq2.c(rb6.T(700, 0, null, 6), 2), fq2.d(rb6.T(700, 0, null, 6), 2));
            }
            case 12: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) p;
                return AnimatedContentKt.togetherWith(fq2.c(rb6.T(700, 0, null, 6), 2), fq2.d(rb6.T(700, 0, null, 6), 2));
            }
            case 13:
                // Does nothing and returns Unit.
                return Unit.INSTANCE;
            case 14: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p;
                // Describes a "type" element with a string descriptor and a "value" element whose
                // descriptor is named "Any"; false marks both as not optional.
                builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), (List) do2.a, false);
                builder.element("value", bo4.q("Any", new SerialDescriptor[0]), (List) do2.a, false);
                return Unit.INSTANCE;
            }
            case 15: {
                VisibilityFlag localState = (VisibilityFlag) p;
                return new VisibilityState(localState);
            }
            case 16:
                // Negates the value; Integer.MIN_VALUE overflows and stays MIN_VALUE.
                return -((Integer) p).intValue();
            case 17:
                return Network.e((EventsResponse) p);
            case 18:
                return Network.d((ConfirmedAssignmentResponse) p);
            case 19:
                return Network.a((Paywalls) p);
            case 20:
                return Network.b((ConfirmedAssignmentResponse) p);
            case 21: {
                SwitchedThunk2 thunk = ((o86) p).a;
                // Runs the thunk in field a only when it is present; a null thunk does nothing.
                if (thunk != null) {
                    thunk.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                NodeCoordinator textLayoutHost = (NodeCoordinator) p;
                LayoutNode node = textLayoutHost.getLayoutNode();
                try {
                    // Layer parameters are refreshed only while the owner scope is valid; any
                    // throwable goes to rethrowWithComposeStackTrace on the layout node.
                    if (textLayoutHost.isValidOwnerScope()) {
                        NodeCoordinatorLayers.updateLayerParameters(textLayoutHost, true);
                    }
                } catch (Throwable cause) {
                    node.rethrowWithComposeStackTrace(cause);
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                OwnedLayer onRelease = ((NodeCoordinator) p).getLayer();
                // Invalidates the layer if the coordinator has one; without a layer nothing
                // happens.
                if (onRelease != null) {
                    ((OwnedLayer) onRelease).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((Long) p).longValue();
                return Unit.INSTANCE;
            case 25: {
                // Moves clickable, size and corner modifiers onto a wrapping box with a ripple
                Emittable element = (Emittable) p;
                // Lazy list items, and elements that hold no action modifier, are returned unchanged.
                if ((element instanceof EmittableLazyListItem) || !element.getModifier().any(new MultiCaseFunction(26)))
                    return element;
                // copyModifiers are put on the new wrapping box, and uiModifiers on the original
                // element.
                ArrayList copyModifiers = new ArrayList();
                ArrayList uiModifiers = new ArrayList();
                GlanceModifier glanceModifier = element.getModifier();
                boolean hasUiClick = glanceModifier.any(tm.T);
                GlanceModifier emptyModifier = GlanceModifier.Companion;
                // When any(tm.T) holds, folding with wb1.S gives the split-off first value, cast
                // to BackgroundModifier, and the rest of the modifier; otherwise first is null and
                // the whole modifier is kept.
                Pair clickableAndGlanceModifiers = hasUiClick ? (Pair) glanceModifier.foldIn(new Pair(null, emptyModifier), wb1.S) : new Pair(null, glanceModifier);
                BackgroundModifier uiClick = (BackgroundModifier) clickableAndGlanceModifiers.getFirst();
                GlanceModifier glanceModifier2 = (GlanceModifier) clickableAndGlanceModifiers.getSecond();
                if (uiClick != null) {
                    // A background that is not a solid Color ends the transform:
                    // Errors2.warnUnexpectedType is called and null is returned instead of an
                    // element.
                    if (!(uiClick instanceof BackgroundModifier.Color)) {
                        Errors2.warnUnexpectedType();
                        return null;
                    }
                    // A solid colour background stays on the element, not the box.
                    uiModifiers.add(uiClick);
                }
                int clickables = ((Number) glanceModifier2.foldIn(0, new yb3(21))).intValue();
                // More than one counted clickable only writes a log message; processing continues.
                if (clickables > 1) {
                    io.sentry.android.core.k0.p("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                }
                Pair pair = glanceModifier2.any(tm.U) ? (Pair) glanceModifier2.foldIn(new Pair(null, emptyModifier), wb1.T) : new Pair(null, glanceModifier2);
                ActionModifier action = (ActionModifier) pair.getFirst();
                GlanceModifier glanceModifier3 = (GlanceModifier) pair.getSecond();
                // The action, which may be null, is meant for the box; null entries are skipped
                // when the box modifier is built.
                copyModifiers.add(action);
                EmittableImage imageElement;
                // The ripple image is created only when an action was found, and it fills the box.
                if (action != null) {
                    AndroidResourceImageProvider ripple = new AndroidResourceImageProvider(com.galrotra.luminar.R.drawable.glance_ripple);
                    imageElement = new EmittableImage();
                    imageElement.setModifier(SizeModifiersKt.fillMaxSize(emptyModifier));
                    imageElement.setProvider(ripple);
                } else {
                    imageElement = null;
                }
                // If any width, height or corner-radius modifier is present (the case 27 test),
                // the fold with yb3(22) splits them. Field a then goes to the box and field b
                // stays with the element.
                ez2 sizeAndCornerModifiers = glanceModifier3.any(new MultiCaseFunction(27)) ? (ez2) glanceModifier3.foldIn(new ez2(null, 3), new yb3(22)) : new ez2(glanceModifier3, 1);
                GlanceModifier sizeAndCornerModifiers2 = sizeAndCornerModifiers.a;
                GlanceModifier remainingModifiers = sizeAndCornerModifiers.b;
                copyModifiers.add(sizeAndCornerModifiers2);
                // The element is set to fill the box, so it covers the same area as the ripple
                // image.
                uiModifiers.add(SizeModifiersKt.fillMaxSize(remainingModifiers));
                EmittableBox boxElement = new EmittableBox();
                GlanceModifier boxModifier = emptyModifier;
                // Modifiers are chained with then in list order, skipping nulls, starting from the
                // empty modifier.
                for (Object copyModifier : copyModifiers) {
                    if (copyModifier != null) {
                        GlanceModifier combined = boxModifier.then((GlanceModifier) copyModifier);
                        if (combined == null)
                            continue;
                        boxModifier = combined;
                    }
                }
                boxElement.setModifier(boxModifier);
                GlanceModifier elementModifier = emptyModifier;
                for (Object uiModifier : uiModifiers) {
                    if (uiModifier != null) {
                        GlanceModifier combined = elementModifier.then((GlanceModifier) uiModifier);
                        if (combined == null)
                            continue;
                        elementModifier = combined;
                    }
                }
                element.setModifier(elementModifier);
                // The element is added first, so the ripple, when present, is the later child of
                // the box.
                List children = boxElement.getChildren();
                children.add(element);
                if (imageElement != null) {
                    children.add(imageElement);
                }
                return boxElement;
            }
            case 26:
                // Predicate used by case 25: true only for action modifiers.
                return Boolean.valueOf((GlanceModifier.Element) p instanceof ActionModifier);
            case 27: {
                GlanceModifier.Element clickable = (GlanceModifier.Element) p;
                // Predicate used by case 25: true for width, height and corner-radius modifiers.
                return Boolean.valueOf((clickable instanceof WidthModifier) || (clickable instanceof HeightModifier) || (clickable instanceof CornerRadiusModifier));
            }
            case 28: {
                ObserverNodeOwnerScope wrapper = (ObserverNodeOwnerScope) p;
                // The observer is told its reads changed only while its owner scope is still
                // valid.
                if (wrapper.isValidOwnerScope()) {
                    wrapper.getObserverNode$ui().onObservedReadsChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                CompositionLocalAccessorScope consumer = (CompositionLocalAccessorScope) p;
                Context context = (Context) consumer.getCurrentValue(AndroidCompositionLocals_androidKt.b);
                Density density = (Density) consumer.getCurrentValue(ze1.h);
                OverscrollConfiguration config = (OverscrollConfiguration) consumer.getCurrentValue(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                // Reads the context, density and overscroll configuration from composition locals;
                // a null configuration yields null, otherwise a qk built with the configuration's
                // glow colour and draw padding.
                return config == null ? null : new qk(context, density, OverscrollConfigs.glowColor(config), config.getDrawPadding());
            }
        }
    }
}
