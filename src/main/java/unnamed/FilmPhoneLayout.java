/*
 * A composable that shows a candidate's picture inside a phone-frame drawable. A box sized from
 * phoneImageSize holds the picture, which comes from a drawable resource when drawableId is set
 * and is otherwise loaded from imageUrl. The picture is padded down by verticalOffset, sized to
 * secondarySize and rotated 90 degrees, and the film_phone drawable is drawn over it. When the
 * candidate has neither an id nor a url, nothing is drawn. Every path ends the restart group and,
 * when a scope exists, registers a restart lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import kotlin.jvm.functions.Function2;

public abstract class FilmPhoneLayout {
    /**
     * Two floats, 69 and 126, packed into one long by AppUtils.packFloatPair; used as the size of
     * the outer box.
     */
    public static final long phoneImageSize;
    /**
     * Top padding applied to the picture, so it sits this far below the top of the frame.
     */
    public static final float verticalOffset;
    /**
     * Picture size packed as 102 and 64, read back through PackedSize.width and PackedSize.height
     * before the rotation.
     */
    public static final long secondarySize;

    static {
        phoneImageSize = AppUtils.packFloatPair(69.0f, 126.0f);
        verticalOffset = 37.0f;
        secondarySize = AppUtils.packFloatPair(102.0f, 64.0f);
    }

    public static final void FilmPhoneContent(CandidateItem candidateItem, Modifier modifier, Composer composer, int changed) {
        ComposerImpl activeComposer = ComposerImpl.of(composer);
        activeComposer.startRestartGroup(1710409202);
        // If bits 6 of the caller's mask are clear, the candidate is compared by value when bit 8
        // is clear and by instance otherwise, adding 4 if it changed and 2 if not. 0x30 is always
        // ORed in for the modifier slot.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? activeComposer.changed(candidateItem) : activeComposer.changedInstance(candidateItem)) ? 4 : 2) | changed : changed) | 0x30;
        RestartScope restartScope;
        Function2 restart;
        Modifier currentModifier;
        // Example: caller mask 0 and an unchanged item give dirty 0x32, and 0x32 & 0x13 equals 18
        // with the low bit clear, so the skip branch runs.
        if (activeComposer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Integer drawableId = candidateItem.drawableId;
            String imageUrl = candidateItem.imageUrl;
            // Nothing to show: only register the restart block.
            if (drawableId == null && imageUrl == null) {
                restartScope = activeComposer.endRestartGroup();
                if (restartScope != null) {
                    // This early exit stores only the item and mask in its restart block, not a
                    // modifier.
                    restart = new CandidateRestartLambda(candidateItem, changed);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            long boxSize = phoneImageSize;
            // The modifier argument is not read on this branch; only the skip branch carries it
            // into the restart block.
            currentModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.b.q(boxSize, currentModifier);
            PolicyValue measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false);
            // The key hash, local map and materialized modifier are gathered before the node
            // starts, then applied to it once it is created or reused.
            int hashCode = Long.hashCode(activeComposer.compositeKeyHash);
            LocalValueMap localMap = activeComposer.currentLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(activeComposer, boxModifier);
            activeComposer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the existing node at this
            // position is reused.
            if (activeComposer.inserting) {
                activeComposer.createNode(ComposeUiNode.Constructor);
            } else {
                activeComposer.useNode();
            }
            PreviewRefresher.setProperty(activeComposer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            PreviewRefresher.setProperty(activeComposer, localMap, NodeSetters.SET_LOCAL_MAP);
            PreviewRefresher.setProperty(activeComposer, hashCode, NodeSetters.SET_KEY_HASH);
            PreviewRefresher.finalizeNode(activeComposer);
            PreviewRefresher.setProperty(activeComposer, materializedModifier, NodeSetters.SET_MODIFIER);
            float offset = verticalOffset;
            Modifier paddedModifier = DefaultStyles.withPadding(currentModifier, 0.0f, offset, 0.0f, 0.0f, 13);
            long secondary = secondarySize;
            // Built here for the remote image; the drawable branch rebuilds the same padded, sized
            // and rotated chain inline.
            Modifier contentModifier = GraphicsModifiers.rotate(androidx.compose.foundation.layout.b.n(paddedModifier, PackedSize.width(secondary), PackedSize.height(secondary)), 90.0f);
            ContentScale contentScale = ContentScales.DEFAULT;
            if (drawableId != null) {
                activeComposer.startReplaceGroup(-1673183635);
                ImageComposables.image(ResourceLoaders.painter(drawableId, activeComposer, 0), null,
                        GraphicsModifiers.rotate(androidx.compose.foundation.layout.b.n(DefaultStyles.withPadding(currentModifier, 0.0f, offset, 0.0f, 0.0f, 13), PackedSize.width(secondary),
                        PackedSize.height(secondary)), 90.0f), null, contentScale, 0.0f, null, activeComposer, 25016, 104);
                activeComposer.end(false);
            } else {
                activeComposer.startReplaceGroup(-1672793221);
                RemoteImage.draw(imageUrl, contentModifier, activeComposer, 1573296, 4024);
                activeComposer.end(false);
            }
            // Drawn after the picture inside the same box, so the frame layers on top of it.
            ImageComposables.image(ResourceLoaders.painter(R.drawable.film_phone, activeComposer, 0), null, androidx.compose.foundation.layout.b.c, null, contentScale, 0.0f,
                    null, activeComposer, 25016, 104);
            // Closes the node opened by startReusableNode.
            activeComposer.end(true);
        } else {
            activeComposer.skipToGroupEnd();
            currentModifier = modifier;
        }
        restartScope = activeComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Restarts with EmptyModifier after drawing, or with the caller's modifier after a skip.
        restart = new ModifierRestartLambda(candidateItem, changed, 26, currentModifier);
        restartScope.block = restart;
    }
}
