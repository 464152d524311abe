/*
 * Bridges the bundle storage held by a HotUpdaterImpl. currentSelections turns the stored active
 * and stable selection maps into PersistedSelection objects, and saveRelease writes a
 * ReleaseRecord's fields back. getVersionName reads the app's version name from the package
 * manager. toPersistedSelection does the map decoding: it takes each value only if it has the
 * expected type and rejects entries without a kind or bundle id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Map;

/**
 * Reads and stores persisted bundle selections through the HotUpdater.
 */
public final class ImageRepository {

    public final HotUpdaterImpl hotUpdater;
    public final Context context;
    /**
     * A SwitchTask over this repository, wrapped in SafeLazy.
     */
    public final SafeLazy lazyTask;

    /**
     * Map keys looked up by toPersistedSelection.
     */
    private static final String KEY_KIND = "kind";
    private static final String KEY_RELEASE_ID = "releaseId";
    private static final String KEY_BUNDLE_ID = "bundleId";
    private static final String KEY_CATALOG_ID = "catalogId";
    private static final String KEY_SCOPE_KEY = "scopeKey";
    private static final String KEY_GENERATION = "generation";
    private static final String KEY_CATALOG_HASH = "catalogHash";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_SELECTION_CONTEXT_HASH = "selectionContextHash";

    public ImageRepository(Context context, HotUpdaterImpl hotUpdater) {
        this.context = context;
        this.hotUpdater = hotUpdater;
        SwitchTask task = new SwitchTask(4, this);
        this.lazyTask = new SafeLazy(task);
    }

    public final TypedHolder currentSelections() {
        final Map<String, Object> map = this.hotUpdater.bundleStorage.getSelectionMap();
        // Either selection is null when its entry is missing or not a valid selection map.
        return new TypedHolder(toPersistedSelection(map.get("activeSelection")), 1, toPersistedSelection(map.get("stableSelection")));
    }

    public final boolean saveRelease(ReleaseRecord record) {
        final var releaseId = record.releaseId;
        final var bundleId = record.bundleId;
        final var generation = record.generation;
        final var catalogId = record.catalogId;
        final var scopeKey = record.scopeKey;
        final var channel = record.channel;
        final var hotUpdater = this.hotUpdater;
        // These getClass() calls throw NullPointerException for a null releaseId or scopeKey
        // before storage is written; only these two fields are checked.
        releaseId.getClass();
        scopeKey.getClass();
        return hotUpdater.bundleStorage.saveBundleInfo(releaseId, bundleId, generation, catalogId, scopeKey, channel);
    }

    public final String getVersionName() {
        try {
            // API 33 and later pass PackageManagerFlags.defaultFlags(); older releases pass flags
            // 0.
            if (Build.VERSION.SDK_INT >= 33) {
                final PackageManager pm = context.getPackageManager();
                final PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), PackageManagerFlags.defaultFlags());
                return pInfo.versionName;
            } else {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0x0).versionName;
            }
        }
        catch(final Exception e) {
            return null;
        }
    }



    public static PersistedSelection toPersistedSelection(Object sel) {
        // Anything other than a Map yields null.
        final Map<Object, Object> objectMap = (sel instanceof Map) ? (Map<Object, Object>) sel : null;
        if (objectMap == null) {
            return null;
        }

        final Object kind = objectMap.get(KEY_KIND);
        final String kindString = (kind instanceof String) ? (String) kind : null;
        // kind and bundleId are required, so a missing or non-String value rejects the whole
        // selection. The other fields just become null.
        if (kindString == null) {
            return null;
        }

        final Object releaseId = objectMap.get(KEY_RELEASE_ID);
        final String releaseIdOrNull = releaseId instanceof String ? (String) releaseId : null;

        final Object bundleId = objectMap.get(KEY_BUNDLE_ID);
        final String bundleIdString = (bundleId instanceof String) ? (String) bundleId : null;
        if (bundleIdString == null) {
            return null;
        }

        final Object catalogId = objectMap.get(KEY_CATALOG_ID);
        final String catalogIdOrNull = catalogId instanceof String ? (String) catalogId : null;

        final Object scopeKey = objectMap.get(KEY_SCOPE_KEY);
        final String scopeKeyOrNull = scopeKey instanceof String ? (String) scopeKey : null;

        final Object generation = objectMap.get(KEY_GENERATION);
        final Number genNum = (generation instanceof Number) ? (Number) generation : null;
        // Any Number is narrowed with longValue, so 3.9 becomes 3 and an Integer 7 becomes 7L.
        final Long generationOrNull = genNum != null ? genNum.longValue() : null;

        final Object catalogHash = objectMap.get(KEY_CATALOG_HASH);
        final String catalogHashOrNull = catalogHash instanceof String ? (String) catalogHash : null;

        final Object channel = objectMap.get(KEY_CHANNEL);
        final String channelRaw = (channel instanceof String) ? (String) channel : null;
        // channel is the only optional field that never ends up null.
        final String channelOrEmpty = (channelRaw == null) ? "" : channelRaw;

        final Object selectionContextHash = objectMap.get(KEY_SELECTION_CONTEXT_HASH);
        final String selectionContextHashOrNull =
                selectionContextHash instanceof String ? (String) selectionContextHash : null;

        // For example, {kind: "k", bundleId: "b", generation: 7} yields releaseId null, generation
        // 7L and an empty channel.
        return new PersistedSelection(
                kindString,
                releaseIdOrNull,
                bundleIdString,
                catalogIdOrNull,
                scopeKeyOrNull,
                generationOrNull,
                catalogHashOrNull,
                channelOrEmpty,
                selectionContextHashOrNull);
    }

}
