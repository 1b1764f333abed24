package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the lowered screens use it: the runtime's Composer, reached through {@link #of},
 * with the short and long names those screens call its members by. Every call goes to the
 * runtime's composer. The fields S and inserting (is the composer inserting new groups),
 * T, compoundKeyHash, compositeKeyHash and compoundHash (the composite key hash of the current group) and a_2
 * (the applier) mirror the composer's state and are brought up to date after each call made
 * through this object, which is how the screens read them.
 */
public final class ComposerImpl implements Composer {
    public final Composer composer;
    public boolean S;
    public boolean inserting;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundHash;
    public Applier<?> a_2;

    private ComposerImpl(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** The composer under this type; a ComposerImpl is handed back as it is, brought up to date. */
    public static ComposerImpl of(Composer composer) {
        if (composer instanceof ComposerImpl) {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.sync();
            return impl;
        }
        return new ComposerImpl(composer);
    }

    /** The composer handed over as an Object (a lambda's argument) under this type; see of(Composer). */
    public static ComposerImpl of(Object composer) {
        return of((Composer) composer);
    }

    /** Reads the mirrored state again from the runtime's composer. */
    public ComposerImpl sync() {
        boolean now = composer.getInserting();
        this.S = now;
        this.inserting = now;
        long hash = composer.getCompositeKeyHashCode();
        this.T = hash;
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
        this.compoundHash = hash;
        this.a_2 = composer.getApplier();
        return this;
    }

    /** Whether value differs from the one remembered at this point (changed). */
    public boolean isChanged(Object value) {
        return changed(value);
    }

    /** Whether value is another instance than the one remembered at this point (changedInstance). */
    public boolean isInstanceChanged(Object value) {
        return changedInstance(value);
    }

    /** Skips the rest of the current group (skipToGroupEnd). */
    public void skipToEnd() {
        skipToGroupEnd();
    }

    // ---- groups ----

    /** Starts a restart group (startRestartGroup). */
    public ComposerImpl g0(int key) {
        return startRestartGroup(key);
    }

    /** Ends the restart group; the scope to set the recompose block on, or null. */
    public RestartScope u() {
        return endRestartGroup();
    }

    /** Starts a replace group (startReplaceGroup). */
    public void e0(int key) {
        startReplaceGroup(key);
    }

    /** Starts a replaceable group (startReplaceableGroup). */
    public void f0(int key) {
        startReplaceableGroup(key);
    }

    /** Starts a movable group keyed by dataKey. */
    public void b0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** Ends the current node (isNode) or the current group. */
    public void q(boolean isNode) {
        end(isNode);
    }

    /** Ends the current node (isNode) or the current group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** Ends the current node (isNode) or the current group. */
    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    /** Ends the current group (endReplaceGroup). */
    public void t() {
        endReplaceGroup();
    }

    /** Ends the current node (endNode). */
    public void s() {
        endNode();
    }

    /** Ends the current node (isNode) or the current group, as end(isNode). */
    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void endGroup() {
        endReplaceGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startCacheGroup(int key) {
        startReplaceGroup(key);
    }

    public void endCacheGroup(boolean isNode) {
        end(isNode);
    }

    /** Starts the defaults group (startDefaults). */
    public void Z() {
        startDefaults();
    }

    /** Ends the defaults group (endDefaults). */
    public void r() {
        endDefaults();
    }

    /** Whether the default parameter values must be computed again. */
    public boolean B() {
        return getDefaultsInvalid();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** Skips the rest of the current group (skipToGroupEnd). */
    public void X() {
        skipToGroupEnd();
    }

    /** Whether the group's body must run: shouldExecute(parametersChanged, flags). */
    public boolean U(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** shouldExecute, as the undo and redo buttons name it (flags first). */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd, as the undo and redo buttons name it. */
    public void skipGroup() {
        skipToGroupEnd();
    }

    /** The same check with its arguments in the order some screens pass them (flags first). */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** Whether the composer is skipping the current group. */
    public boolean E() {
        return getSkipping();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    // ---- nodes ----

    /** Starts a reusable node (startReusableNode). */
    public void i0() {
        startReusableNode();
    }

    /** Starts a node (startNode). */
    public void c0() {
        startNode();
    }

    /** Creates the node of the started node group from factory. */
    public void k(Function0<?> factory) {
        createNode(factory);
    }

    /** Uses the node already in the started node group. */
    public void r0() {
        useNode();
    }

    /** Whether the composer is inserting new groups. */
    public boolean D() {
        return getInserting();
    }

    // ---- slots ----

    /** The value remembered in the next slot (rememberedValue). */
    public Object P() {
        return rememberedValue();
    }

    /** Stores value in the current slot (updateRememberedValue). */
    public void o0(Object value) {
        updateRememberedValue(value);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object), as the relight banner names it. */
    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** updateRememberedValue, as the relight banner names it. */
    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(Object). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return changed(value);
    }

    /** changed(long). */
    public boolean e(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedRef(Object value) {
        return changed(value);
    }

    // ---- locals ----

    /** The value of local here (consume). */
    public <T> T j(CompositionLocal<T> local) {
        return consume(local);
    }

    /** The value of local here (consume), for a local the screens keep under its short name. */
    public Object j(fx8 local) {
        return consume(local.local);
    }

    public <T> T read(CompositionLocal<T> local) {
        return consume(local);
    }

    /** The composition locals in force here. */
    public LocalMapValue l() {
        return getCurrentCompositionLocalMap();
    }

    public LocalMapValue z() {
        return getCurrentCompositionLocalMap();
    }

    public LocalMapValue currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public LocalMapValue currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public LocalMapValue getCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public LocalMapValue currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public LocalMapValue currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public androidx.compose.runtime.CompositionContext currentCompositionContext() {
        return buildContext();
    }

    // ---- Composer, each call handed to the runtime's composer ----

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
        sync();
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        ScopeUpdate scope = RestartScope.of(composer.endRestartGroup());
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        composer.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        composer.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        composer.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        composer.useNode();
        sync();
    }

    @Override
    public void endNode() {
        composer.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    /** changed(value), as ProgressIndicatorContent names it. */
    public boolean changedValue(Object value) {
        return changed(value);
    }

    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        composer.recordSideEffect(effect);
    }

    @Override
    public LocalMapValue getCurrentCompositionLocalMap() {
        return LocalMapValue.of(composer.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        composer.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        composer.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return composer.scheduleFrameEndCallback(action);
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}
