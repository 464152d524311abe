/*
 * Two groups of static helpers. The first manages a versioned SnapshotState reached through
 * ListenerRegistry3. It reads the state, reports its write count, and commits reducer results with
 * an optimistic compare-and-set under a shared lock. The second recursively converts React Native
 * ReadableMap and ReadableArray trees into org.json objects. checkIndex rejects indexes outside
 * [0, size).
 */
package unnamed;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StateJsonUtils {
    /**
     * Guards version, value and writeCount on every SnapshotState touched here. Both trySetValue
     * and the read in retryUntilCommitted hold it.
     */
    public static final Object lock = new Object();

    /**
     * i must satisfy 0 <= i < i2. For example, checkIndex(3, 3) throws with "index (3) is out of
     * bound of [0, 3)".
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ')');
        }
    }

    public static final boolean trySetValue(SnapshotState snapshotState, int i, StateValue stateValue, boolean z) {
        synchronized (lock) {
            // Compare-and-set: the write succeeds only if version is still the one the caller
            // read.
            if (snapshotState.version != i) {
                return false;
            }
            snapshotState.value = stateValue;
            // z decides whether this write counts towards writeCount. version always advances on
            // success, so a later attempt that still holds the old version fails.
            if (z) {
                snapshotState.writeCount++;
            }
            snapshotState.version++;
            return true;
        }
    }

    public static final SnapshotState getState(PageViewList pageViewList) {
        return (SnapshotState) ListenerRegistry3.readableState(pageViewList.firstState, pageViewList);
    }

    /**
     * Reports writeCount rather than version, so writes made with z false leave it unchanged.
     */
    public static final int getVersion(PageViewList pageViewList) {
        return ((SnapshotState) ListenerRegistry3.currentState(pageViewList.firstState)).writeCount;
    }

    // Applies the reducer and retries until the new value is committed against an unchanged version.
    public static final boolean retryUntilCommitted(PageViewList pageViewList, Function1 reducer) {
        while (true) {
            int version;
            StateValue stateValue;
            // Version and value are read together under the lock, so they always come from the
            // same write.
            synchronized (lock) {
                SnapshotState snapshotState = (SnapshotState) ListenerRegistry3.currentState(pageViewList.firstState);
                version = snapshotState.version;
                stateValue = snapshotState.value;
            }
            // The reducer runs outside the lock on a scope built from the value. It can run more
            // than once when a commit loses a race.
            StateScope stateScope = stateValue.createScope();
            Object invoke = reducer.invoke(stateScope);
            StateValue updated = stateScope.finish();
            // If the reducer left the value equal to what was read, nothing is written and its
            // result is returned at once.
            if (!EqualityUtils.equalsNullable(updated, stateValue)) {
                StateRecord newRecord;
                boolean committed;
                synchronized (ListenerRegistry3.globalLock) {
                    newRecord = ListenerRegistry3.newRecord();
                    // A fresh record is opened under the registry's global lock, and trySetValue
                    // checks against the version read before the reducer ran.
                    committed = trySetValue((SnapshotState) ListenerRegistry3.writableState(pageViewList.firstState, pageViewList, newRecord), version, updated, true);
                }
                // The record is finished whether or not the commit succeeded.
                ListenerRegistry3.finishRecord(newRecord, pageViewList);
                // A failed compare means another write landed in between. The loop then rereads
                // and applies the reducer again to the newer value.
                if (!committed) {
                    continue;
                }
            }
            // The reducer must return a Boolean. The value returned is from its final run, whether
            // that run committed or changed nothing.
            return ((Boolean) invoke).booleanValue();
        }
    }

    /**
     * A null array gives null. Each element is mapped by its ReadableType, and numbers are always
     * read with getDouble. JSONArray.put throws JSONException for NaN or infinite values.
     */
    public static JSONArray toJsonArray(ReadableArray readableArray) throws JSONException {
        if (readableArray == null) {
            return null;
        }
        JSONArray jSONArray = new JSONArray();
        int size = readableArray.size();
        for (int i = 0; i < size; i++) {
            ReadableType type = readableArray.getType(i);
            switch (type) {
                case Null:
                    jSONArray.put(JSONObject.NULL);
                    break;
                case Boolean:
                    jSONArray.put(readableArray.getBoolean(i));
                    break;
                case Number:
                    jSONArray.put(readableArray.getDouble(i));
                    break;
                case String:
                    jSONArray.put(readableArray.getString(i));
                    break;
                case Map:
                    // Nested maps and arrays recurse, so the output nests to the same depth as the
                    // input.
                    jSONArray.put(toJsonObject(readableArray.getMap(i)));
                    break;
                case Array:
                    jSONArray.put(toJsonArray(readableArray.getArray(i)));
                    break;
                default:
                    Unreachable2.throwUnreachable();
                    return null;
            }
        }
        return jSONArray;
    }

    /**
     * A null map gives null. Keys are added in the order the key iterator returns them, and values
     * follow the same type rules as toJsonArray.
     */
    public static JSONObject toJsonObject(ReadableMap readableMap) throws JSONException {
        if (readableMap == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        ReadableMapKeySetIterator keySetIterator = readableMap.keySetIterator();
        while (keySetIterator.hasNextKey()) {
            String key = keySetIterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    jSONObject.put(key, JSONObject.NULL);
                    break;
                case Boolean:
                    jSONObject.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    jSONObject.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    jSONObject.put(key, readableMap.getString(key));
                    break;
                case Map:
                    jSONObject.put(key, toJsonObject(readableMap.getMap(key)));
                    break;
                case Array:
                    jSONObject.put(key, toJsonArray(readableMap.getArray(key)));
                    break;
                default:
                    Unreachable2.throwUnreachable();
                    return null;
            }
        }
        return jSONObject;
    }
}
