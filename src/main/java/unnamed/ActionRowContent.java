/*
 * Packs three composable bodies behind one Function3. The constructor used sets variant and
 * spreads its eight arguments over the untyped fields first to eighth, and invoke casts them back
 * according to variant. Variant 0 lays out toolbar actions in a RowScope. Variant 1 builds a
 * layout node measured by MeasurePolicies.boxPolicy for the index passed as the first argument.
 * Variant 2 renders a preset list from several States. Each field holds different things per
 * variant, so a change to a constructor's assignments must match the casts in its invoke branch.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionRowContent implements Function3 {

    // Selects which of the three composable bodies invoke() runs.
    public final int variant;
    /**
     * Generic slots whose type depends on variant; for example fourth is a ToolbarActionType in
     * variant 0, a String in variant 1 and a Boolean in variant 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Variant 0 constructor, handled by the default branch of invoke. Fields are not filled in
     * argument order: the second list goes to second and the first Function1 to third.
     */
    public ActionRowContent(ReadOnlyList readOnlyList, ToolbarActionType actionKind, Function1 function1, Function1 function12, ReadOnlyList readOnlyList2, Function0 function0, Function1 function13, MutableState mutableBooleanState) {
        this.variant = 0;
        this.first = readOnlyList;
        this.fourth = actionKind;
        this.third = function1;
        this.fifth = function12;
        this.second = readOnlyList2;
        this.seventh = function0;
        this.sixth = function13;
        this.eighth = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 has no case label and reaches default, so any variant value other than 1 or 2
        // also takes the toolbar path.
        switch (this.variant) {
            case 2:
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // z is false only when bit 4 is set and bit 0 is clear, e.g. flags 16 give false
                // while 0, 1 or 17 give true; when U returns false, X runs instead of the list
                // content.
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.U(i, z)) {
                    // The item list is read from the State in third each time this branch runs.
                    ReadOnlyList readOnlyList = (ReadOnlyList) ((State) this.third).getValue();
                    PresetViewModel listViewModel = (PresetViewModel) this.second;
                    boolean changed = composerImpl.f(listViewModel);
                    Object objP = composerImpl.P();
                    // The ViewModelAction is rebuilt when f returns true for the view model or the
                    // slot read by P still holds EmptySlot.MARKER; o0 stores it so later passes
                    // reuse the same instance.
                    if (changed || objP == EmptySlot.MARKER) {
                        objP = new ViewModelAction(listViewModel, 15);
                        composerImpl.o0(objP);
                    }
                    Function0 function0 = (Function0) objP;
                    Object objP2 = composerImpl.P();
                    // This slot has no key check, so the StatePairLambda over eighth and fifth is
                    // built only while the slot holds EmptySlot.MARKER and is reused afterwards,
                    // even if a later instance carries other States.
                    if (objP2 == EmptySlot.MARKER) {
                        objP2 = new StatePairLambda((MutableState) this.eighth, (MutableState) this.fifth, 0);
                        composerImpl.o0(objP2);
                    }
                    Function1 function1 = (Function1) objP2;
                    VerticalAlignData alignData = new VerticalAlignData(Alignments.rowAlignment);
                    String name = null;
                    // name stays null when there is no selection or the selection has no info;
                    // otherwise it is the candidate's name.
                    Selection selectedEntry = (Selection) ((State) this.sixth).getValue();
                    if (selectedEntry != null) {
                        CandidateItem info = selectedEntry.info;
                        if (info != null) {
                            name = info.name;
                        }
                    }
                    PreviewRefresher.ListContent(readOnlyList, (androidx.compose.foundation.lazy.LazyListState) this.first, function0, function1, alignData, (Boolean) this.fourth, name, (java.util.List) ((State) this.seventh).getValue(), composerImpl, 3072, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            case 1:
                int iIntValue2 = ((Integer) obj).intValue();
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                // When bits 1 and 2 are both clear, d is called on the index and 4 or 2 is added,
                // so the check below always sees one of those bits set.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= (ComposerImpl.of(composer2)).d(iIntValue2) ? 4 : 2;
                }
                // z2 is false only when the masked bits equal 18, that is bits 1 and 4 set with
                // bit 0 clear; flags 18 give false, flags 20 give 16 and true.
                boolean z2 = (iIntValue3 & 19) != 18;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.U(iIntValue3 & 1, z2)) {
                    // Index 1 uses the modifier in first; every other index, unknown ones
                    // included, uses second.
                    Modifier modifier = iIntValue2 != 1 ? (Modifier) this.second : (Modifier) this.first;
                    MeasurePolicy2 measurePolicy2E = MeasurePolicies.boxPolicy(Alignments.contentAlignment, false);
                    int iHashCode = Long.hashCode(composerImpl2.T);
                    er6 compositionLocals = composerImpl2.l();
                    Modifier modifierComposeModifier = ComposeHelpers.materializeModifier((Composer) composerImpl2, modifier);
                    composerImpl2.i0();
                    if (composerImpl2.S) {
                        composerImpl2.k(ComposeUiNode.Constructor);
                    } else {
                        composerImpl2.r0();
                    }
                    // Measure policy, composition locals and key hash are set before finishUpdate;
                    // the materialized modifier is set only after it.
                    PreviewRefresher.setProperty((Composer) composerImpl2, measurePolicy2E, NodeSetterKeys.setMeasurePolicy);
                    PreviewRefresher.setProperty((Composer) composerImpl2, compositionLocals, NodeSetterKeys.setLocals);
                    PreviewRefresher.setProperty((Composer) composerImpl2, Integer.valueOf(iHashCode), NodeSetterKeys.setCompositeKeyHash);
                    PreviewRefresher.finishUpdate((Composer) composerImpl2);
                    PreviewRefresher.setProperty((Composer) composerImpl2, modifierComposeModifier, NodeSetterKeys.setModifier);
                    // Index 0 shows PickerContent with the callback in third, 1 a TextActionButton
                    // given the String in fourth and the callbacks fifth, sixth and seventh, 2
                    // FooterContent with eighth; any other index opens and closes an empty group.
                    if (iIntValue2 == 0) {
                        composerImpl2.e0(-602379777);
                        PreviewRefresher.PickerContent(null, (Function1) this.third, (Composer) composerImpl2, 0);
                        composerImpl2.q(false);
                    } else if (iIntValue2 == 1) {
                        composerImpl2.e0(-602377438);
                        AppUtils3.TextActionButton(null, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, (Composer) composerImpl2, 0);
                        composerImpl2.q(false);
                    } else if (iIntValue2 != 2) {
                        composerImpl2.e0(-1493526352);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.e0(-602369224);
                        MiscUtils.FooterContent(0, (Composer) composerImpl2, null, (Function0) this.eighth);
                        composerImpl2.q(false);
                    }
                    composerImpl2.q(true);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Same flag completion as variant 1, but checked on the RowScope: 4 when f returns
                // true for it, otherwise 2. The getClass call before it throws
                // NullPointerException for a null scope.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= !(ComposerImpl.of(composer3)).f(rowScope) ? 2 : 4;
                }
                boolean z3 = (iIntValue4 & 19) != 18;
                int i2 = iIntValue4 & 1;
                ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                if (composerImpl3.U(i2, z3)) {
                    // Each ToolbarActionItem in first yields one control, in list order.
                    for (ToolbarActionItem actionItem : (Iterable<ToolbarActionItem>) this.first) {
                        Modifier baseModifier = BaseModifier.INSTANCE;
                        Modifier modifier2 = baseModifier;
                        // Only items whose action is the same ToolbarActionType as fourth get a
                        // callback modifier; all others keep BaseModifier.INSTANCE.
                        if (actionItem.action == ((ToolbarActionType) this.fourth)) {
                            composerImpl3.e0(-458055528);
                            Function1 function12 = (Function1) this.third;
                            boolean zF = composerImpl3.f(function12);
                            Object objP = composerImpl3.P();
                            // The ForwardingLambda around third is rebuilt when f returns true for
                            // third or the slot holds EmptySlot.MARKER; otherwise it is reused
                            // from the slot.
                            if (zF || objP == EmptySlot.MARKER) {
                                objP = new ForwardingLambda(function12, 0);
                                composerImpl3.o0(objP);
                            }
                            modifier2 = LuminarUiUtils.withCallbackModifier(baseModifier, (Function1) objP);
                            composerImpl3.q(false);
                        } else {
                            composerImpl3.e0(-457843643);
                            composerImpl3.q(false);
                        }
                        // MORE_MENU items become an AppUtils.ActionRow given the list in second,
                        // the current Boolean in eighth and the callbacks fifth, seventh and
                        // sixth; every other action is an ActionButton followed by a 4.0f spacer.
                        if (actionItem.action != ToolbarActionType.MORE_MENU) {
                            composerImpl3.e0(-457736910);
                            // iIntValue4 & 14 forwards only bits 1 to 3, the bits completed for
                            // rowScope above.
                            AppUtils.ActionButton(rowScope, actionItem, (Function1) this.fifth, modifier2, composerImpl3, iIntValue4 & 14);
                            Spacers.addSpacer(composerImpl3, androidx.compose.foundation.layout.b.u(baseModifier, 4.0f));
                            composerImpl3.q(false);
                        } else {
                            composerImpl3.e0(-457568828);
                            AppUtils.ActionRow(rowScope, (Boolean) ((MutableState) this.eighth).getValue(), actionItem, (ReadOnlyList) this.second, (Function1) this.fifth, (Function0) this.seventh, modifier2, (Function1) this.sixth, composerImpl3, iIntValue4 & 14);
                            composerImpl3.q(false);
                        }
                    }
                } else {
                    composerImpl3.X();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2 constructor. third holds the items State, sixth the selection State and seventh a
     * State whose value is cast to a List; all are read only inside invoke.
     */
    public ActionRowContent(androidx.compose.foundation.lazy.LazyListState listState, PresetViewModel listViewModel, Boolean bool, State itemsState, MutableState mutableBooleanState, MutableState mutableBooleanState2, State selectionState, State displayModeState) {
        this.variant = 2;
        this.first = listState;
        this.second = listViewModel;
        this.fourth = bool;
        this.third = itemsState;
        this.eighth = mutableBooleanState;
        this.fifth = mutableBooleanState2;
        this.sixth = selectionState;
        this.seventh = displayModeState;
    }

    /**
     * Variant 1 constructor; unlike the other two it stores its arguments in order, first to
     * eighth.
     */
    public ActionRowContent(Modifier modifier, Modifier modifier2, Function1 function1, String str, Function1 function12, Function1 function13, Function0 function0, Function0 function02) {
        this.variant = 1;
        this.first = modifier;
        this.second = modifier2;
        this.third = function1;
        this.fourth = str;
        this.fifth = function12;
        this.sixth = function13;
        this.seventh = function0;
        this.eighth = function02;
    }
}
