package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void set(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void update(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void Q(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void setProperty(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void setNodeProperty(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void applySetter(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commit(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void M(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcile(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void syncKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateCompositeKey(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void markNodeReady(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcileNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPending(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void markUpdated(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finishNodeSetup(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitKey(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finishUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void endSetting(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finishNodeUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateNodeState(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finalizeNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyNodeUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void endLayout(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcileKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void markHashUpdated(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void refresh(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPendingUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPendingUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /**
     * Closes the source-information marker of an inlined layout call once its node has ended (the
     * runtime's sourceInformationMarkerEnd; it records something only while source information is
     * collected). The int is the flags slot the call carries and is not read.
     */
    public static void close(Composer composer, int unused) {
        androidx.compose.runtime.ComposerKt.sourceInformationMarkerEnd(composer);
    }

    /** A text range from start to end, packed as Compose's TextRange packs it (start high, end low). */
    public static long packRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** A box with an icon over its content; see SuiteActions.iconBox. */
    public static void iconBox(androidx.compose.ui.graphics.vector.ImageVector icon, float size, int kind,
            androidx.compose.ui.Modifier modifier, Object tint, float elevation, boolean dismissible,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        SuiteActions.iconBox(icon, size, kind, modifier, tint, elevation, dismissible, content, composer, changed, defaults);
    }

    /** A switch's value as a tool's parameter value: 1 on, 0 off. */
    public static float fromBoolean(boolean value) {
        return value ? 1.0F : 0.0F;
    }
}
