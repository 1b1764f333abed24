/*
 * A zero-argument callback that runs one of thirteen actions chosen by kind, using up to three
 * captured objects whose types depend on that kind. The branches cover several jobs: closing a
 * settings dialog and forwarding to a view model, sending a user to help or the paywall,
 * delegating to StateActor helpers, toggling tool state, removing view listeners, and saving
 * WorkManager progress. Kinds 3 to 5 return the helper's result, the default branch returns null,
 * and the rest return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;
import androidx.work.impl.model.WorkSpec;

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.misc.primitives.TypedAction;

import java.util.UUID;

import android.view.View;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.work.WorkInfo;

public final class SettingsAction implements Function0 {
    /**
     * Kinds 0 to 11 have their own case; any other value runs the work-progress branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    public SettingsAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null until the end of kind 1, so that branch's unexpected-license exit returns
        // null.
        Unit unit = null;
        final Object second = this.second;
        final Object first = this.first;
        final Object third = this.third;
        switch (kind) {
            case 0:
                final SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) first;
                final Context context = (Context) second;
                MutableState mutableState = (MutableState) third;
                // Clears the dialog flag first, then asks the view model to open the
                // delete-account help item with the context.
                mutableState.setValue(Boolean.FALSE);
                subscriptionViewModel.onHelpItemClicked(context, HelpItem.DELETE_ACCOUNT);
                return Unit.INSTANCE;
            case 1:
                final SubscriptionViewModel subscriptionViewModel2 = (SubscriptionViewModel) first;
                final Context context2 = (Context) second;
                final NavTarget navTarget = (NavTarget) third;
                // Premium users are sent to a help page chosen by license source; everyone else,
                // including a null payment value, is sent to the paywall.
                final UserPaymentData userPaymentData = (UserPaymentData) subscriptionViewModel2.pendingDialog.getValue();
                if (userPaymentData != null && userPaymentData.isPremium) {
                    // Ordinal 0 opens the store subscriptions item, ordinals 1 and 2 open the same
                    // software help item, and any other ordinal calls Errors2.unexpectedBranch and
                    // returns null.
                    final int ordinal = userPaymentData.licenseSource.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            subscriptionViewModel2.onHelpItemClicked(context2, HelpItem.GALROTRA_SOFTWARE);
                        } else {
                            if (ordinal == 2) {
                                subscriptionViewModel2.onHelpItemClicked(context2, HelpItem.GALROTRA_SOFTWARE);
                            } else {
                                Errors2.unexpectedBranch();
                                return unit;
                            }
                        }
                    } else {
                        subscriptionViewModel2.onHelpItemClicked(context2, HelpItem.PLAY_STORE_SUBSCRIPTIONS);
                    }
                } else {
                    // Opens the paywall with the source label Settings, sent through the captured
                    // target cast to NavTargetHandler.
                    final NavDestination.PaywallScreen navDestination$PaywallScreen = new NavDestination.PaywallScreen("Settings", null);
                    ((NavTargetHandler) navTarget).invoke(navDestination$PaywallScreen);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                final Function2 function2 = (Function2) first;
                final MultiLineCellGroupData multiLineCellGroupData = (MultiLineCellGroupData) second;
                final Pair pair = (Pair) third;
                // Passes the group data and only the pair's second element; the pair's first
                // element is not used.
                function2.invoke(multiLineCellGroupData, pair.getSecond());
                return Unit.INSTANCE;
            case 3:
                final StateActor stateActor = (StateActor) first;
                // Kinds 3 to 5 delegate to StateActor static helpers and return whatever those
                // helpers return.
                return StateActor.e(stateActor, second, (TypedAction) third);
            case 4:
                final Function2 function22 = (Function2) first;
                final Object object = second;
                return StateActor.f(function22, object, (Function0) third);
            case 5:
                final Function2 function23 = (Function2) first;
                final TypedAction typedAction = (TypedAction) second;
                return StateActor.b(function23, typedAction, (Function0) third);
            case 6:
                final FilterViewModel filterViewModel = (FilterViewModel) first;
                final PurchaseSource purchaseSource = (PurchaseSource) second;
                final MutableState mutableState2 = (MutableState) third;
                // Kinds 6 to 8 share one pattern: close the dialog, then record the purchase
                // source on the filter, preset or sky view model.
                mutableState2.setValue(Boolean.FALSE);
                filterViewModel.trackPurchase(purchaseSource);
                return Unit.INSTANCE;
            case 7:
                final PresetViewModel presetViewModel = (PresetViewModel) first;
                final PurchaseSource purchaseSource2 = (PurchaseSource) second;
                final MutableState mutableState3 = (MutableState) third;
                mutableState3.setValue(Boolean.FALSE);
                presetViewModel.trackPurchase(purchaseSource2);
                return Unit.INSTANCE;
            case 8:
                final SkyViewModel skyViewModel = (SkyViewModel) first;
                final PurchaseSource purchaseSource3 = (PurchaseSource) second;
                final MutableState mutableState4 = (MutableState) third;
                mutableState4.setValue(Boolean.FALSE);
                skyViewModel.trackPurchase(purchaseSource3);
                return Unit.INSTANCE;
            case 9:
                final Function1 function24 = (Function1) first;
                final ToolState toolState = (ToolState) second;
                final Function1 function25 = (Function1) third;
                // isEnabled is read again for the second callback, so if the first callback
                // changes the tool state, the second receives the negation of the new value.
                function24.invoke(!toolState.isEnabled());
                function25.invoke(!toolState.isEnabled());
                return Unit.INSTANCE;
            case 10:
                final Function1 function26 = (Function1) first;
                final ToolState toolState2 = (ToolState) second;
                final MutableState mutableState5 = (MutableState) third;
                // The info type is sent before the dialog flag is cleared.
                function26.invoke(toolState2.getInfoType());
                mutableState5.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                final View composeView = (View) first;
                final View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) second;
                final PoolingContainerListener poolingListener = (PoolingContainerListener) third;
                // Removes both listeners that were registered on the view, the attach-state
                // listener and the pooling-container listener.
                composeView.removeOnAttachStateChangeListener(attachListener);
                PoolingContainer.removePoolingContainerListener(composeView, poolingListener);
                return Unit.INSTANCE;
            default:
                final ProgressUpdater progressUpdater = (ProgressUpdater) first;
                final UUID uuid = (UUID) second;
                final Data workData = (Data) third;
                // The work id is the UUID's string form and is used as the WorkSpec key.
                final String workSpecId = uuid.toString();
                final Logger logger = Logger.get();
                final String tag = ProgressUpdater.TAG;
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Updating progress for ");
                stringBuilder.append(uuid);
                stringBuilder.append(" (");
                stringBuilder.append(workData);
                stringBuilder.append(')');
                logger.debug(tag, stringBuilder.toString());
                final WorkDatabase database = progressUpdater.database;
                // The lookup and insert run in one transaction. setTransactionSuccessful is
                // reached only without an exception, and endTransaction in finally always closes
                // the transaction, so a failure leaves nothing written.
                database.beginTransaction();
                try {
                    final WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        // A missing WorkSpec throws, and the catch below logs that exception and
                        // rethrows it.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING; in any other state a
                    // warning is logged and the transaction commits with no write.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        final WorkProgress progressEntry = new WorkProgress(workSpecId, workData);
                        final WorkProgressDao progressStore = database.workProgressDao();
                        progressStore.insert(progressEntry);
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    Logger.get().error(tag, "Error updating Worker progress", e);
                    throw e;
                } finally {
                    database.endTransaction();
                }
                // This branch returns null rather than Unit.
                return null;
        }
    }
}
