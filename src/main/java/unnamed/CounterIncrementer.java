/*
 * Suspend lambda over DataStore MutablePreferences in which caseIndex picks one of four edits on
 * the shared UserPreferenceStore's keys. Case 0 removes clearedKey, and cases 1 to 3 increment
 * primaryCountKey, secondaryCountKey or tertiaryCountKey. invoke builds a fresh copy through
 * create, binds the MutablePreferences argument as its scope, and runs invokeSuspend at once. No
 * case suspends, so each call returns Unit directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
public final class CounterIncrementer extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences being edited; create sets it and invokeSuspend casts it, so an instance
     * built only by the constructor still has it null.
     */
    public Object scope;
    /**
     * Selects the edit: 0 removes a key, 1 to 3 bump a counter, and any other value behaves like
     * case 3.
     */
    public final int caseIndex;
    public final UserPreferenceStore counterState;

    public CounterIncrementer(UserPreferenceStore counterState, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.counterState = counterState;
    }

    /**
     * Each branch returns a new lambda with the same store and case, leaving this instance
     * untouched; any caseIndex above 2 (or below 0) is rebuilt as 3.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int caseIndex = this.caseIndex;
        UserPreferenceStore counterState = this.counterState;
        switch(caseIndex) {
            case 0: {
                CounterIncrementer incrementer = new CounterIncrementer(counterState, continuation, 0);
                incrementer.scope = scope;
                return incrementer;
            }
            case 1: {
                CounterIncrementer incrementer = new CounterIncrementer(counterState, continuation, 1);
                incrementer.scope = scope;
                return incrementer;
            }
            case 2: {
                CounterIncrementer incrementer = new CounterIncrementer(counterState, continuation, 2);
                incrementer.scope = scope;
                return incrementer;
            }
            default: {
                CounterIncrementer incrementer = new CounterIncrementer(counterState, continuation, 3);
                incrementer.scope = scope;
                return incrementer;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        MutablePreferences preferences = (MutablePreferences) arg1;
        Continuation continuation = (Continuation) arg2;
        switch(caseIndex) {
            case 0: {
                return ((CounterIncrementer) this.create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((CounterIncrementer) this.create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((CounterIncrementer) this.create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CounterIncrementer) this.create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        int count = 0;
        UserPreferenceStore counterState = this.counterState;
        MutablePreferences preferences = (MutablePreferences) this.scope;
        switch(caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result holds a failure, before the preferences are
                // touched.
                CommonUtils.throwIfFailure(result);
                preferences.remove(counterState.clearedKey);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(result);
                Preferences.Key key = counterState.primaryCountKey;
                // A missing key counts as 0, so the first increment stores 1 and a stored 4
                // becomes 5.
                Integer current = (Integer) preferences.get(key);
                if(current != null) {
                    count = current;
                }

                // Plain int arithmetic, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                count++;
                preferences.set(key, new Integer(count));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(result);
                Preferences.Key key = counterState.secondaryCountKey;
                Integer current = (Integer) preferences.get(key);
                if(current != null) {
                    count = current;
                }

                count++;
                preferences.set(key, new Integer(count));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(result);
                Preferences.Key key = counterState.tertiaryCountKey;
                Integer current = (Integer) preferences.get(key);
                if(current != null) {
                    count = current;
                }

                count++;
                preferences.set(key, new Integer(count));
                return Unit.INSTANCE;
            }
        }
    }
}
