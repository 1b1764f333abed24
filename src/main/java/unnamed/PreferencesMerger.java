/*
 * Runs one of three computations chosen by variant: picking a restore position from a page state
 * and a load state, pairing a page state with a page number, or copying SharedPreferences entries
 * into DataStore Preferences. invoke is the entry point. It casts its two arguments, builds a
 * fresh merger with arity 3 and the same variant, stores the arguments in first and second, and
 * runs invokeSuspend at once with Unit. invokeSuspend then dispatches by variant to toValueSetter,
 * resolvePageNumber or the inline copy. None of the branches suspends, so each call returns its
 * result directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
public final class PreferencesMerger extends SuspendLambda2 implements Function3<Object, Object, Object, Object> {

    /**
     * Each call builds a new merger, so a call never writes into this instance's own first and
     * second.
     */
    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.variant) {
            case 0: {
                // Variant 0 expects both arguments to be ClassHolder; any other type fails the
                // cast with ClassCastException.
                ClassHolder pageState = (ClassHolder) first;
                ClassHolder loadState = (ClassHolder) second;
                PreferencesMerger merger = new PreferencesMerger(3, 0, (Continuation) continuation);
                merger.first = pageState;
                merger.second = loadState;
                return merger.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // The argument order here is swapped: the Pair goes into second and the pack status
                // into first, which is where resolvePageNumber reads them.
                Pair pair = (Pair) first;
                ClassHolder pageState = (ClassHolder) second;
                PreferencesMerger merger = new PreferencesMerger(3, 1, (Continuation) continuation);
                merger.second = pair;
                merger.first = pageState;
                return merger.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any variant other than 0 or 1 takes the copy path: the first argument must be a
                // SharedPreferencesSource and the second the current Preferences.
                SharedPreferencesSource source = (SharedPreferencesSource) first;
                Preferences preferences = (Preferences) second;
                PreferencesMerger merger = new PreferencesMerger(3, 2, (Continuation) continuation);
                merger.first = source;
                merger.second = preferences;
                return merger.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    /**
     * Chooses the branch in both invoke and invokeSuspend; every value other than 0 and 1 behaves
     * like 2.
     */
    public final int variant;

    public PreferencesMerger(int arity, int variant, Continuation completion) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * These hold the two inputs of one run, set by invoke just before invokeSuspend; their types
     * depend on variant.
     */
    public Object first;
    public Object second;


    @Override
    public final Object invokeSuspend(Object payload) {

        switch(this.variant){
            case 0:{
                return this.toValueSetter(payload);
            }
            case 1:{
               return this.resolvePageNumber(payload);
            }
            default:{
                Object suspended = vn1.COROUTINE_SUSPENDED;
                // A failure carried in the payload is rethrown here, before any preferences are
                // read.
                ResultUtils.throwOnFailure(payload);

                Preferences mutablePreferences;
                SharedPreferencesSource source = (SharedPreferencesSource)this.first;
                mutablePreferences = (Preferences)this.second;
                // Collects the names of keys already in the DataStore; they are used later to skip
                // source entries, so existing values are never overwritten.
                Iterable mutablePreferencesKeys = (Iterable) mutablePreferences.asMap().keySet();
                ArrayList finalKeysRotation = new ArrayList(CollectionUtils.sizeOrDefault(mutablePreferencesKeys, 10));
                Iterator mutablePreferencesIterator = mutablePreferencesKeys.iterator();

                while(mutablePreferencesIterator.hasNext()) {
                    Preferences.Key mutablePreferencesKey = (Preferences.Key)mutablePreferencesIterator.next();
                    finalKeysRotation.add(mutablePreferencesKey.getName());
                }

                ArrayList datastoreKeysRotation = finalKeysRotation;

                Map<String, ?> datastoreMap = source.preferences.getAll();
                LinkedHashMap selectedEntries = new LinkedHashMap();
                Iterator datastoreIterator = datastoreMap.entrySet().iterator();

                while(datastoreIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)datastoreIterator.next();
                    String key = (String)entry.getKey();
                    // A null keys set takes every source entry; otherwise only listed keys are
                    // taken. Example: keys {"a"} with source {"a":1,"b":2} keeps only "a".
                    Set allowedKeys = source.keys;
                    boolean included;
                    if (allowedKeys != null) {
                        included = allowedKeys.contains(key);
                    } else {
                        included = true;
                    }

                    if (included) {
                        selectedEntries.put(entry.getKey(), entry.getValue());
                    }
                }

                LinkedHashMap datastoreRotation = selectedEntries;
                Map copiedEntries = new LinkedHashMap(CapacityHelper.mapCapacity(datastoreRotation.size()));
                Iterator datastoreRotationIterator = datastoreRotation.entrySet().iterator();

                while(datastoreRotationIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)datastoreRotationIterator.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object copiedValue;
                    // Set values are rebuilt with toSet, so the result holds a new set instead of
                    // the one the source returned.
                    if (value instanceof Set) {
                        Iterable values = (Iterable)value;
                        copiedValue = CollectionsKt.toSet(values);
                    } else {
                        copiedValue = value;
                    }

                    copiedEntries.put(key, copiedValue);
                }


                Map finalDatastoreRotation = new LinkedHashMap();
                Iterator copiedIterator = copiedEntries.entrySet().iterator();

                while(copiedIterator.hasNext()) {
                    Map.Entry value = (Map.Entry)copiedIterator.next();

                    // Entries whose key already exists in the DataStore are dropped. Example:
                    // DataStore holds "a" and the source gives {"a":1,"b":true}; only "b"
                    // survives.
                    if (!datastoreKeysRotation.contains((String) value.getKey())) {
                        finalDatastoreRotation.put(value.getKey(), value.getValue());
                    }
                }

                // The merge is written into a mutable copy, and the input Preferences object is
                // left as it was.
                MutablePreferences finalPreferences = mutablePreferences.toMutablePreferences();

                Iterator finalIterator = finalDatastoreRotation.entrySet().iterator();

                while(finalIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)finalIterator.next();
                    String key = (String)entry.getKey();
                    Object value = entry.getValue();
                    // Only Boolean, Float, Integer, Long, String and Set values are written, each
                    // under a key built from its name; entries of any other type are skipped
                    // without error.
                    if (value instanceof Boolean) {
                        finalPreferences.set(new Preferences.Key(key), value);
                    } else if (value instanceof Float) {
                        finalPreferences.set(new Preferences.Key(key), value);
                    } else if (value instanceof Integer) {
                        finalPreferences.set(new Preferences.Key(key), value);
                    } else if (value instanceof Long) {
                        finalPreferences.set(new Preferences.Key(key), value);
                    } else if (value instanceof String) {
                        finalPreferences.set(new Preferences.Key(key), value);
                    } else if (value instanceof Set) {
                        finalPreferences.set(new Preferences.Key(key), (Set) value);
                    }
                }

                // Returns a read-only snapshot of the merged preferences.
                return finalPreferences.toPreferences();

            }
        }
    }



    /**
     * Returns the page to restore. It returns null when the state is not a DownloadingState, or when
     * loading has completed or failed while pending is above 0.
     */
    private Object toValueSetter(Object payload) {
        ClassHolder backgroundRotation = (ClassHolder)this.first;
        ClassHolder loadState = (ClassHolder)this.second;
        Object suspended = vn1.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(payload);
        boolean isLoaded;
        // Installed and Failed both count as finished loading; every other load state, null
        // included, does not.
        if (!(loadState instanceof Installed) && !(loadState instanceof Failed)) {
            isLoaded = false;
        } else {
            isLoaded = true;
        }

        DownloadingState positionNumber;
        if (backgroundRotation instanceof DownloadingState) {
            positionNumber = (DownloadingState)backgroundRotation;
            Integer currentRotation = positionNumber.progressPercent;

            // Example: progressPercent 40 with mbLeft 3 returns null once loading is Installed,
            // but 40 while still loading; with mbLeft 0 it returns 40 either way.
            if (isLoaded && positionNumber.mbLeft > 0) {
                return null;
            } else {
                return currentRotation;
            }
        }

        // Any page state that is not a DownloadingState, null included, gives null.
        return null;
    }


    /**
     * Returns the page state paired with a page number, where a DownloadingState's own progress takes
     * priority over the confirmed number.
     */
    private Object resolvePageNumber(Object payload) {
        Pair confirmedPair = (Pair)this.second;
        ClassHolder backgroundRotation = (ClassHolder)this.first;
        Object suspended = vn1.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(payload);
        // The confirmed number is the pair's second component, and the first component is never
        // read; a non-Number there fails the cast.
        int confirmedRotation = ((Number)confirmedPair.getSecond()).intValue();
        DownloadingState positionNumber;
        if (backgroundRotation instanceof DownloadingState) {
            positionNumber = (DownloadingState) backgroundRotation;
        } else {
            positionNumber = null;
        }

        int finalPageNumber;
        if (positionNumber != null) {
            // Example: a DownloadingState with progressPercent 40 yields (state, 40) even when the
            // pair holds 7; any other state yields (state, 7).
            finalPageNumber = positionNumber.progressPercent;
        } else {
            finalPageNumber = confirmedRotation;
        }

        Integer finalPageNumberInteger = new Integer(finalPageNumber);

        // The page state that came in is returned unchanged as the pair's first element.
        return new Pair(backgroundRotation, finalPageNumberInteger);
    }
}
