package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class EffectItemComposables {
    public static final float SECTION_PADDING = 12.0f + 24.0f;

    public static final void EffectActionButton(final CandidateItem item, final EventPayload actionType, final boolean isActionActive, final Function2 action, Modifier modifier, Composer composer, final int changed, final int changedDefault) {
        int $dirty;
        Modifier modifier2;
        ComposerImpl composerImplComposer = ComposerImpl.of(composer);
        composerImplComposer.startRestartGroup(25196834);
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? composerImplComposer.changed(item) : composerImplComposer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerImplComposer.changed(actionType.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerImplComposer.changed(isActionActive) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composerImplComposer.changedInstance(action) ? 2048 : 1024;
        }
        if ((changedDefault & 16) != 0) {
            $dirty |= 24576;
            modifier2 = modifier;
        } else if ((changed & 24576) == 0) {
            modifier2 = modifier;
            $dirty |= composerImplComposer.changed(modifier2) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        if (composerImplComposer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            if ((changedDefault & 16) != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            final Modifier buttonModifier = modifier2;
            int ordinal = actionType.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors2.noWhenBranchMatched();
                        return;
                    }
                    iconRes = R.drawable.delete_effect;
                } else {
                    iconRes = item.isFavorite ? R.drawable.favorite_filled : R.drawable.favorite_outline;
                }
            } else {
                iconRes = isActionActive ? R.drawable.adjust_active : R.drawable.adjust;
            }
            int tooltipOrdinal = actionType.ordinal();
            int tooltipRes;
            if (tooltipOrdinal != 0) {
                if (tooltipOrdinal != 1) {
                    if (tooltipOrdinal != 2) {
                        Errors2.noWhenBranchMatched();
                        return;
                    }
                    tooltipRes = R.string.delete;
                } else {
                    tooltipRes = item.isFavorite ? R.string.remove_from_favorites_tooltip : R.string.add_to_favorites_tooltip;
                }
            } else {
                tooltipRes = R.string.adjust;
            }
            PreviewRefresher.tooltipBox(tooltipRes, 3120, 1, ComposeRuntime.rememberComposableLambda(-2045331156, new EffectIconContent(iconRes, buttonModifier, action, item, actionType), composerImplComposer), Placement.ABOVE, composerImplComposer, null);
        } else {
            composerImplComposer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeU = composerImplComposer.endRestartGroup();
        if (recomposeScopeU != null) {
            final Modifier $modifier = modifier2;
            recomposeScopeU.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    EffectItemComposables.EffectActionButton(item, actionType, isActionActive, action, $modifier, composer2, ComposeChangedFlags.updateChangedFlags(changed | 1), changedDefault);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    public static final void EffectItemsColumn(final NamedValue2 item, final boolean isActionActive, final ActionHandler commands, Modifier modifier, Composer composer, final int changed) {
        int $dirty;
        Modifier modifier2;
        item.getClass();
        ComposerImpl composerImplComposer = ComposerImpl.of(composer);
        composerImplComposer.startRestartGroup(1831657558);
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? composerImplComposer.changed(item) : composerImplComposer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerImplComposer.changed(isActionActive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerImplComposer.changed(commands) ? 256 : 128;
        }
        $dirty |= 3072;
        if (composerImplComposer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (commands == null || !(item instanceof CandidateItem)) {
                RecomposeScopeImpl recomposeScopeU = composerImplComposer.endRestartGroup();
                if (recomposeScopeU != null) {
                    recomposeScopeU.block = new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            Composer composer2 = (Composer) obj;
                            EffectItemComposables.EffectItemsColumn(item, isActionActive, commands, null, composer2, ComposeChangedFlags.updateChangedFlags(changed | 1));
                            return Unit.INSTANCE;
                        }
                    };
                    return;
                }
                return;
            }
            Modifier modifierM = androidx.compose.foundation.layout.b.h(DefaultStyles.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 24.0f);
            SpacedArrangement horizontalR = new SpacedArrangement(24.0f, true, new AlignmentWrapper(Alignments.horizontalAlignment, 3));
            final CandidateItem candidateItem = (CandidateItem) item;
            MeasurePolicy measurePolicyA = MeasurePolicies.rowMeasurePolicy(horizontalR, Alignments.verticalAlignment, composerImplComposer, 54);
            int iHashCode = Long.hashCode(composerImplComposer.compoundKeyHash);
            CompositionContext compositionContextL = composerImplComposer.currentCompositionLocalMap();
            Modifier modifierComposeModifier = ComposeHelpers.materializeModifier(composerImplComposer, modifierM);
            ComposeUiNode.Companion.getClass();
            composerImplComposer.startReusableNode();
            if (composerImplComposer.inserting) {
                composerImplComposer.createNode(ComposeUiNode.Constructor);
            } else {
                composerImplComposer.useNode();
            }
            PreviewRefresher.setNodeProperty(composerImplComposer, measurePolicyA, NodeSetterKeys.SET_MEASURE_POLICY);
            PreviewRefresher.setNodeProperty(composerImplComposer, compositionContextL, NodeSetterKeys.SET_RESOLVED_COMPOSITION_LOCALS);
            PreviewRefresher.setNodeProperty(composerImplComposer, Integer.valueOf(iHashCode), NodeSetterKeys.SET_COMPOSITE_KEY_HASH);
            PreviewRefresher.applyNodeUpdates(composerImplComposer);
            PreviewRefresher.setNodeProperty(composerImplComposer, modifierComposeModifier, NodeSetterKeys.SET_MODIFIER);
            composerImplComposer.startReplaceGroup(-603905258);
            ItemIterator itemIterator = (ItemIterator) candidateItem.actions.listIterator(0);
            while (itemIterator.hasNext()) {
                final EventPayload eventPayload = (EventPayload) itemIterator.next();
                boolean z = ($dirty & 896) == 256;
                Object objP = composerImplComposer.rememberedValue();
                if (z || objP == EmptySlot.EMPTY) {
                    FunctionReference functionReference = new FunctionReference(2, commands, ActionHandler.class, "onActionClick", "onActionClick(Lcom/galrotra/luminar/feature/effects/core/presentation/BaseEffectItem;Lcom/galrotra/luminar/feature/effects/core/presentation/EffectActionsType;)V", 0, 4);
                    composerImplComposer.updateRememberedValue(functionReference);
                    objP = functionReference;
                }
                EffectActionButton(candidateItem, eventPayload, isActionActive, (Function2) objP, null, composerImplComposer, ($dirty & 14) | ($dirty << 3) & 896, 16);
            }
            composerImplComposer.end(false);
            composerImplComposer.end(true);
            modifier2 = EmptyModifier.INSTANCE;
        } else {
            composerImplComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl recomposeScopeU2 = composerImplComposer.endRestartGroup();
        if (recomposeScopeU2 != null) {
            final Modifier modifier3 = modifier2;
            recomposeScopeU2.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    EffectItemComposables.EffectItemsColumn(item, isActionActive, commands, modifier3, composer2, ComposeChangedFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    public static final void PrimaryActionButton(final NamedValue2 item, final ActionHandler commands, final Modifier modifier, Composer composer, final int changed) {
        int $dirty;
        final Modifier modifier2;
        item.getClass();
        ComposerImpl composerImplComposer = ComposerImpl.of(composer);
        composerImplComposer.startRestartGroup(38302112);
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? composerImplComposer.changed(item) : composerImplComposer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerImplComposer.changed(commands) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerImplComposer.changed(modifier) ? 256 : 128;
        }
        if (composerImplComposer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (commands == null || !(item instanceof CandidateItem)) {
                RecomposeScopeImpl recomposeScopeU = composerImplComposer.endRestartGroup();
                if (recomposeScopeU != null) {
                    recomposeScopeU.block = new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            Composer composer2 = (Composer) obj;
                            EffectItemComposables.PrimaryActionButton(item, commands, modifier, composer2, ComposeChangedFlags.updateChangedFlags(changed | 1));
                            return Unit.INSTANCE;
                        }
                    };
                    return;
                }
                return;
            }
            final CandidateItem candidateItem = (CandidateItem) item;
            final EventPayload primaryAction = candidateItem.primaryAction;
            if (primaryAction == null) {
                RecomposeScopeImpl recomposeScopeU2 = composerImplComposer.endRestartGroup();
                if (recomposeScopeU2 != null) {
                    recomposeScopeU2.block = new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            Composer composer2 = (Composer) obj;
                            EffectItemComposables.PrimaryActionButton(item, commands, modifier, composer2, ComposeChangedFlags.updateChangedFlags(changed | 1));
                            return Unit.INSTANCE;
                        }
                    };
                    return;
                }
                return;
            }
            boolean z = ($dirty & 112) == 32;
            Object objP = composerImplComposer.rememberedValue();
            if (z || objP == EmptySlot.EMPTY) {
                objP = new FunctionReference(2, commands, ActionHandler.class, "onActionClick", "onActionClick(Lcom/galrotra/luminar/feature/effects/core/presentation/BaseEffectItem;Lcom/galrotra/luminar/feature/effects/core/presentation/EffectActionsType;)V", 0, 5);
                composerImplComposer.updateRememberedValue(objP);
            }
            int i2 = $dirty << 6;
            EffectActionButton(candidateItem, primaryAction, false, (Function2) objP, modifier, composerImplComposer, ($dirty & 14) | 384 | (57344 & i2), 0);
            modifier2 = modifier;
        } else {
            composerImplComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl recomposeScopeU3 = composerImplComposer.endRestartGroup();
        if (recomposeScopeU3 != null) {
            recomposeScopeU3.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    EffectItemComposables.PrimaryActionButton(item, commands, modifier2, composer2, ComposeChangedFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
