/*
 * Serves several unrelated roles, chosen by `kind` when the object is built, and it reuses the
 * same five Object fields differently for each role. As kind 1 it copies built-in bundle files out
 * of app assets or APK zip entries into place, hashes them with SHA-256 while copying, and
 * remembers where each bundle was found in a JSON index file tied to the installed APK set. As
 * kind 7 it wraps a DependencyContainer and only lets through keys declared by a
 * ComponentDescriptor. As kind 3 it orders image-picker intents, as kind 4 it queues timing events
 * and flushes them later on a Handler, and kinds 8, 9 and 2 mostly hold values for
 * `createBundleConfig`, `toString` or other callers.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;

import com.canhub.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import net.cynovia.R;

import org.json.JSONObject;

/**
 * Each method casts the shared fields to the types its own constructor stored, so a method called
 * on an instance of another kind fails with a ClassCastException or works on the wrong data.
 */
public final class ReactBundleLoader implements DependencyContainer {

    // Selects which of the merged roles this instance plays
    public final int kind;

    // Fields common to multiple constructors / type-dependent usage
    public Object dependencies;
    /**
     * For kind 1 these hold the Context, the index File, the lazy map of built-in hashes and a
     * locator-to-hash map. For kind 7 they hold whitelist sets and the wrapped container. For kind
     * 4 they hold the scheduler, clock, phase lookup, reporter and event queue.
     */
    public Object context;
    public Object bundleIndexFile;
    public Object digestSource;
    public Object cache;

    /**
     * Kind 1 setup: `dependencies` becomes a private lock object for the synchronized install
     * methods, and `cache` records the hash last copied from each source locator.
     */
    public ReactBundleLoader(Context context, File cache) {
        this.kind = 1;

        this.context = context;
        bundleIndexFile = cache;

        this.dependencies = new Object();
        final LazyInitializer dispatchFunction2 =
                new LazyInitializer(1, this);
        digestSource =
                new SafeLazy(dispatchFunction2);

        this.cache = new LinkedHashMap<>();
    }
    /**
     * Only the text after the last '-' is examined. "drawable-xhdpi" gives 320, "drawable" gives
     * null (no density), and "drawable-xhdpi-v4" also gives null because "v4" is last. anydpi
     * maps to 65534 and nodpi maps to 65535.
     */
    public static Integer densityToDpi(String raw) {
        return switch (StringUtils2.substringAfterLastOr('-', raw, "")) {
            case "ldpi" -> 120;
            case "mdpi" -> 160;
            case "tvdpi" -> 213;
            case "hdpi" -> 240;
            case "xhdpi" -> 320;
            case "xxhdpi" -> 480;
            case "xxxhdpi" -> 640;
            case "anydpi" -> 65534;
            case "nodpi" -> 65535;
            default -> null;
        };
    }
    /**
     * Reuses the locator stored in the index when that still yields a file accepted by the check
     * built from expectedSha256, and otherwise resolves the locator again. The index is written
     * only when a fresh locator succeeds. The whole method runs under the same lock as
     * `cacheBuiltinIfMatching`, so index reads and writes from the two methods cannot interleave.
     */
    public boolean installBuiltin(File resolved, String bundleId, String expectedSha256) {
        synchronized (this.dependencies) {
            String bundleId2 = BundleIds.normalize(bundleId);
            if (bundleId2 == null) {
                return false;
            }
            // A null key means the package info could not be read; with no key the index cannot be
            // checked, so nothing is installed.
            String cacheKey = buildCacheKey();
            if (cacheKey == null) {
                return false;
            }
            // `readIndex` never returns null; when the key changed or the file is unreadable the
            // locator map is simply empty and the lookup below gives null.
            BundleIndex cachedIndex = readIndex(cacheKey);
            String cachedPath = (String) cachedIndex.locators.get(bundleId2);
            if (cachedPath != null && copyAndVerify(cachedPath, resolved, new StringDispatchFunction(expectedSha256, 0)) != null) {
                return true;
            }
            String sourceLocator = this.resolveBundleLocator(bundleId2);
            if (sourceLocator == null) {
                return false;
            }
            if (copyAndVerify(sourceLocator, resolved, new StringDispatchFunction(expectedSha256, 0)) != null) {
                cachedIndex.locators.put(bundleId2, sourceLocator);
                writeIndex(cachedIndex);
                return true;
            }
            return false;
        }
    }
    /**
     * Unlike `installBuiltin`, this first checks the expected hash against the lazily built map of
     * built-in hashes, so no file is copied for a bundle whose expected hash differs from the
     * built-in one. On success it returns the computed hash and records the locator both in memory
     * and in the index file.
     */
    public String cacheBuiltinIfMatching(File resolved, String bundleId, String expectedSha256) {
        synchronized (this.dependencies) {
            String bundleId2 = BundleIds.normalize(bundleId);
            if (bundleId2 == null) {
                return null;
            }
            String builtinHash = (String) ((Map) ((SafeLazy) digestSource).getValue()).get(bundleId2);
            if (!StringUtils.areEqual(builtinHash, expectedSha256, true)) {
                return null;
            }
            String cacheKey = buildCacheKey();
            if (cacheKey == null) {
                return null;
            }
            String sourceLocator = this.resolveBundleLocator(bundleId2);
            if (sourceLocator == null) {
                return null;
            }
            // The predicate passed here decides on its own whether the copied file is kept; the
            // hash match was already checked above.
            String sha = copyAndVerify(sourceLocator, resolved, new DispatchFunction1(1));
            if (sha == null) {
                return null;
            }
            ((LinkedHashMap) this.cache).put(sourceLocator, sha);
            BundleIndex index = readIndex(cacheKey);
            index.locators.put(bundleId2, sourceLocator);
            writeIndex(index);
            return sha;
        }
    }
    /**
     * Streams the source into a sibling temp file named "<name>.builtin.tmp" and feeds the same 8
     * KiB chunks to the digest, so the bytes are read only once. The finished hash string goes to
     * shouldPromote: if it returns false the temp file is deleted and null is returned. Otherwise
     * any existing target is deleted and the temp file renamed over it, with a copy-then-delete
     * fallback when rename fails. Any exception deletes the temp file and returns null.
     */
    public String copyAndVerify(String locator, File resolved, Function1 shouldPromote) {
        InputStream stream = this.openBundleStream(locator);
        if (stream == null) {
            return null;
        }
        // The temp file sits in the target's own directory so that the rename below stays within
        // one filesystem.
        File temp = new File(resolved.getParentFile(), StringHelper.concat(resolved.getName(), ".builtin.tmp"));
        MessageDigest digest;
        try {
            File parentFile = resolved.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            digest = MessageDigest.getInstance("SHA-256");
        } catch (Exception e) {
            temp.delete();
            return null;
        }
        try {
            try {
                FileOutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = stream.read(buffer)) >= 0) {
                        digest.update(buffer, 0, read);
                        out.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    CloseableHelper.closeFinally(out, e);
                    throw e;
                }
                out.close();
            } catch (Throwable e) {
                CloseableHelper.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            // Each of the 32 digest bytes is turned into text by the given formatter and joined
            // with no separator.
            String sha = ArrayJoiner.joinToString(digest.digest(), "", new DispatchFunction1(3), 30);
            if (!((Boolean) shouldPromote.invoke(sha))) {
                temp.delete();
                return null;
            }
            if (resolved.exists()) {
                resolved.delete();
            }
            // renameTo can fail, for example across filesystems; then the bytes are copied and the
            // temp file removed by hand.
            if (!temp.renameTo(resolved)) {
                FileHelper.copyTo(temp, resolved, 4);
                temp.delete();
            }
            return sha;
        } catch (Exception e) {
            temp.delete();
            return null;
        }
    }
    /**
     * Hashes a locator's content the same way `copyAndVerify` does but writes nothing; an
     * unopenable locator or any read error gives null.
     */
    public String computeSha256(String locator) {
        try {
            InputStream stream = this.openBundleStream(locator);
            if (stream == null) {
                return null;
            }
            String sha;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) >= 0) {
                    digest.update(buffer, 0, read);
                }
                sha = ArrayJoiner.joinToString(digest.digest(), "", new DispatchFunction1(2), 30);
            } catch (Throwable e) {
                CloseableHelper.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            return sha;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * The index is used only when its schemaVersion is 1 and its packageIdentity equals the
     * current cache key. Any other file, a missing file or a parse error yields an empty index for
     * that key, so every stored locator is dropped as soon as the key changes.
     */
    public BundleIndex readIndex(String cacheKey) {
        File indexFile = (File) bundleIndexFile;
        try {
            if (indexFile.isFile()) {
                JSONObject json = new JSONObject(FileHelper.readText(indexFile));
                if (json.optInt("schemaVersion") == 1 && EqualityUtils.areEqual(json.optString("packageIdentity"), cacheKey)) {
                    JSONObject locatorsJson = json.optJSONObject("locators");
                    // A valid header without a "locators" object is treated as an empty map rather
                    // than as an error.
                    if (locatorsJson == null) {
                        locatorsJson = new JSONObject();
                    }
                    LinkedHashMap<String, String> locators = new LinkedHashMap<>();
                    Iterator<String> keys = locatorsJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        locators.put(key, locatorsJson.getString(key));
                    }
                    return new BundleIndex(cacheKey, locators);
                }
            }
        } catch (Exception ignored) {
        }
        return new BundleIndex(cacheKey, new LinkedHashMap<>());
    }
    /**
     * Keys are written in sorted order so the same index always produces the same text. The JSON
     * goes to "<name>.tmp" first and then replaces the index file; every failure is swallowed, so
     * callers never see write errors.
     */
    public void writeIndex(BundleIndex index) {
        File indexFile = (File) bundleIndexFile;
        try {
            File parent = indexFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            JSONObject locatorsJson = new JSONObject();
            TreeMap<String, String> sorted = new TreeMap<>(index.locators);
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                locatorsJson.put(entry.getKey(), entry.getValue());
            }
            JSONObject root = new JSONObject()
                    .put("schemaVersion", 1)
                    .put("packageIdentity", index.packageIdentity)
                    .put("locators", locatorsJson);
            File tmp = new File(indexFile.getParentFile(), indexFile.getName() + ".tmp");
            FileHelper.writeText(tmp, root + "\n");
            if (indexFile.exists()) {
                indexFile.delete();
            }
            // The old index was already deleted above, so a failed rename leaves no index at all
            // and the next `readIndex` starts empty.
            if (!tmp.renameTo(indexFile)) {
                tmp.delete();
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Builds a key that changes whenever the installed code changes. For example package "p",
     * version 42, update time 1000 and one APK "/a/base.apk" of 2048 bytes modified at 5000 give
     * "p|42|1000|/a/base.apk:2048:5000". The APKs are sorted first so their order does not change
     * the key. Any failure returns null, which disables caching.
     */
    public String buildCacheKey() {
        Context context2 = (Context) context;
        try {
            PackageInfo info = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
            long versionCode;
            // getLongVersionCode exists from API 28; older releases only offer the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = info.getLongVersionCode();
            } else {
                //noinspection deprecation
                versionCode = (long) info.versionCode;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(context2.getPackageName());
            sb.append('|');
            sb.append(versionCode);
            sb.append('|');
            sb.append(info.lastUpdateTime);
            for (File apk : (List<File>) IterableHelper.sortedWith(listApkFiles(), new DispatchComparator(8))) {
                sb.append('|');
                sb.append(apk.getAbsolutePath());
                sb.append(':');
                sb.append(apk.length());
                sb.append(':');
                sb.append(apk.lastModified());
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Collects the base APK path and any split APK paths, removes duplicate paths, and keeps only
     * those that exist as regular files. With no splits the array stays empty and only the base
     * path is checked.
     */
    public ArrayList<File> listApkFiles() {
        ApplicationInfo ai = ((Context) this.context).getApplicationInfo();
        Collection baseDirs = (Collection) ArrayHelper.listOfNotNull(ai.sourceDir);
        String[] splitSourceDirs = ai.splitSourceDirs;
        if (splitSourceDirs == null) {
            splitSourceDirs = new String[0];
        }
        ArrayList baseWithSplits = new ArrayList<>(baseDirs.size() + splitSourceDirs.length);
        baseWithSplits.addAll(baseDirs);
        CollectionHelper.addAll(baseWithSplits, splitSourceDirs);
        Iterable paths = IterableHelper.distinct(baseWithSplits);
        ArrayList<File> files = new ArrayList<>(ArrayHelper.collectionSizeOrDefault(paths, 10));
        for (String path : (Iterable<String>) paths) {
            files.add(new File(path));
        }
        ArrayList<File> result = new ArrayList<>();
        for (Object element : files) {
            if (((File) element).isFile()) {
                result.add((File) element);
            }
        }
        return result;
    }
    /**
     * Accepts two locator forms: "asset:<name>" opens an app asset, and "zip:<apkPath>!<entry>"
     * opens an entry inside one of this app's own APK files. A zip locator whose path matches none
     * of `listApkFiles` returns null. Any other prefix, a missing '!', a missing entry or any
     * exception also gives null.
     */
    public InputStream openBundleStream(String locator) {
        try {
            if (StringUtils.startsWith(locator, "asset:", false)) {
                return ((Context) this.context).getAssets().open(StringUtils2.removePrefix(locator, "asset:"));
            } else if (StringUtils.startsWith(locator, "zip:", false)) {
                // Searching from index 4 skips the "zip:" prefix, so the text between it and '!'
                // is the APK path and the rest is the entry name.
                int separator = StringUtils2.indexOf(locator, '!', 4, 4);
                if (separator < 0) {
                    return null;
                }
                File sourceFile = new File(locator.substring(4, separator));
                List<File> apks = listApkFiles();
                if (!apks.isEmpty()) {
                    for (File apk : apks) {
                        if (EqualityUtils.areEqual(apk.getAbsolutePath(), sourceFile.getAbsolutePath())) {
                            // The ZipFile stays open here and is handed to ZipEntryStream along
                            // with the entry stream; it is closed directly only when the entry is
                            // missing.
                            ZipFile zipFile = new ZipFile(sourceFile);
                            int entryStart = separator + 1;
                            ZipEntry entry = zipFile.getEntry(locator.substring(entryStart));
                            if (entry == null) {
                                zipFile.close();
                                return null;
                            }
                            InputStream input = zipFile.getInputStream(entry);
                            return new ZipEntryStream(input, zipFile);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
    public String resolveBundleLocator(String bundleId) {
        Context context2 = (Context) this.context;
        // Check if it's the main bundle
        if (bundleId.equals("index.android.bundle")) {
            try {
                context2.getAssets().open(bundleId).close();
                return "asset:".concat(bundleId);
            } catch (Exception e) {
                return null;
            }
        }
        // Check if it's a resource
        int slash = StringUtils2.indexOf(bundleId, '/', 0, 6);
        // A slash at index 0 or no slash (-1) means there is no type part, and a slash at the end
        // means there is no file name.
        if (slash <= 0 || slash == bundleId.length() - 1) {
            return null;
        }
        String qualifiers = bundleId.substring(0, slash);
        String filename = bundleId.substring(slash + 1);
        String resourceType = StringUtils2.substringBefore(qualifiers, '-');
        if (!resourceType.equals("drawable") && !resourceType.equals("raw") && !resourceType.equals("font")) {
            return null;
        }
        // Drops only the last extension, so "a.b.png" becomes "a.b", which the character check
        // below then rejects because '.' is not allowed.
        String resourceName = StringUtils2.substringBeforeLastOr('.', filename, filename);
        if (resourceName.length() == 0) {
            return null;
        }
        for (int i = 0; i < resourceName.length(); i++) {
            char ch = resourceName.charAt(i);
            if (ch != '_' && !Character.isLowerCase(ch) && !Character.isDigit(ch)) {
                return null;
            }
        }
        try {
            Resources resources = context2.getResources();
            int resourceId = resources.getIdentifier(resourceName, resourceType, context2.getPackageName());
            // When the name isn't found and the file has a ttf, otf or ttc extension, the other of
            // raw and font is tried as well.
            if (resourceId == 0 && (resourceType.equals("raw") || resourceType.equals("font")) && ArrayJoiner.setOf(new String[] {"ttf", "otf", "ttc"}).contains(StringUtils2.substringAfterLast(filename, '.'))) {
                // Fonts may be stored under either the raw or the font type
                String fallbackType = resourceType.equals("raw") ? "font" : "raw";
                resourceId = resources.getIdentifier(resourceName, fallbackType, context2.getPackageName());
            }
            if (resourceId == 0) {
                return null;
            }
            TypedValue outValue = new TypedValue();
            Integer targetDpi = densityToDpi(qualifiers);
            if (targetDpi == null) {
                resources.getValue(resourceId, outValue, true);
            } else {
                // With a density qualifier the resolved value must come from exactly that density
                // bucket; a density of 0 counts as 160. So "drawable-xhdpi/icon.png" resolved only
                // from an mdpi file (160 is not 320) gives null.
                resources.getValueForDensity(resourceId, targetDpi, outValue, true);
                int actualDensity = outValue.density;
                if ((actualDensity != 0 ? actualDensity : 160) != targetDpi) {
                    return null;
                }
            }
            CharSequence string = outValue.string;
            if (string == null) {
                return null;
            }
            String path = string.toString();
            if (path == null) {
                return null;
            }
            // The first APK that contains the path wins; an APK that cannot be opened is skipped
            // rather than ending the search.
            for (File apk : listApkFiles()) {
                String zipLocator;
                try {
                    ZipFile zipFile = new ZipFile(apk);
                    try {
                        if (zipFile.getEntry(path) == null) {
                            zipLocator = null;
                        } else {
                            zipLocator = "zip:" + apk.getAbsolutePath() + "!" + path;
                        }
                    } catch (Throwable e) {
                        CloseableHelper.closeFinally(zipFile, e);
                        throw e;
                    }
                    zipFile.close();
                } catch (Exception e) {
                    zipLocator = null;
                }
                if (zipLocator != null) {
                    return zipLocator;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
    /**
     * Kind 8 only: builds a BundleConfig from the stored executor, root context, error reporter,
     * view registry and config reader. The Hermes flag comes from resolving the root context's
     * config through the registry.
     */
    public BundleConfig createBundleConfig(BridgeHandle bridge, Map nodes, Map shadowNodes) {
        MainThreadExecutor exec = (MainThreadExecutor) dependencies;
        RootContext ctx = (RootContext) context;
        int rootTag = ctx.rootTag;
        ErrorReporter errorReporter = (ErrorReporter) bundleIndexFile;
        ConfigReader configReader = (ConfigReader) cache;
        ViewRegistry viewRegistry = (ViewRegistry) digestSource;
        AssetConfig reactConfig = viewRegistry.configResolver.resolve(ctx.config);
        boolean isHermes = AssetConfigCompanion.isEnabled(reactConfig);
        return new BundleConfig(bridge, exec, rootTag, nodes, shadowNodes, errorReporter, configReader, isHermes);
    }
    /**
     * Kind 7: each lookup checks its key against the whitelist set filled by the descriptor
     * constructor before delegating to the wrapped container in `cache`. This method uses the set
     * of keys with type 2 that are neither injection 0 nor 2. An undeclared key goes to
     * IndexErrorReporter.fail, and null is returned if that call returns.
     */
    @Override
    public DependencyProvider getProviderSet(DependencyKey key) {
        if (((Set) digestSource).contains(key)) {
            return ((DependencyContainer) cache).getProviderSet(key);
        }
        IndexErrorReporter.fail(key, ">>.", "Attempting to request an undeclared dependency Provider<Set<");
        return null;
    }
    @Override
    public Object getOptionalDependency(DependencyKey key) {
        // Optional lookups share the single-key whitelist with `getDependency`: injection 0 keys
        // whose type is not 2.
        if (((Set) dependencies).contains(key)) {
            return ((DependencyContainer) cache).getOptionalDependency(key);
        }
        IndexErrorReporter.fail(key, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    /**
     * Kind 3: creates one explicit Intent per activity that handles the image query. Handlers from
     * the preferred package list are moved to the front in list order, and the rest keep the order
     * of the query. For example, query results [A, P2, P1] with preference list [P1, P2] give [P1,
     * P2, A]. For each preferred package only its first intent is moved.
     */
    public ArrayList<Intent> queryImageChooserIntents(PackageManager pm, String action) {
        Intent intent;
        ArrayList<Intent> resolveInfoList = new ArrayList<>();
        // GET_CONTENT is sent without a data URI; any other action targets the external images
        // collection.
        if (action.equals(Intent.ACTION_GET_CONTENT)) {
            intent = new Intent(action);
        } else {
            intent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        List<ResolveInfo> info;
        // From TIRAMISU onward queryIntentActivities is called with a flags object; older releases
        // take an int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            info = pm.queryIntentActivities(intent, ResolveFlagsCompat.defaultFlags());
        } else {
            //noinspection deprecation
            info = pm.queryIntentActivities(intent, 0);
        }
        for (ResolveInfo resInfo : info) {
            Intent finalIntent = new Intent(intent);
            finalIntent.setComponent(new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name));
            finalIntent.setPackage(resInfo.activityInfo.packageName);
            resolveInfoList.add(finalIntent);
        }
        ArrayList<Intent> sortedIntentList = new ArrayList<>();
        for (String packageName : (List<String>) bundleIndexFile) {
            Intent found = null;
            for (Intent resIntent : resolveInfoList) {
                if (EqualityUtils.areEqual(resIntent.getPackage(), packageName)) {
                    found = resIntent;
                    break;
                }
            }
            if (found != null) {
                resolveInfoList.remove(found);
                sortedIntentList.add(found);
            }
        }
        resolveInfoList.addAll(0, sortedIntentList);
        return resolveInfoList;
    }
    /**
     * Type checks use the same whitelist as `getOptionalDependency`. For RuntimeHelper the
     * container is still asked, but a new RuntimeHelperImpl is returned in its place.
     */
    @Override
    public Object getDependency(Class type) {
        if (((Set) dependencies).contains(DependencyKey.of(type))) {
            Object locatorString = ((DependencyContainer) cache).getDependency(type);
            if (!type.equals(RuntimeHelper.class)) {
                return locatorString;
            }
            RuntimeHelper runtimeHelper = (RuntimeHelper) locatorString;
            return new RuntimeHelperImpl();
        }
        IndexErrorReporter.fail(type, ".", "Attempting to request an undeclared dependency ");
        return null;
    }
    @Override
    public Set getDependencySet(DependencyKey key) {
        if (((Set) bundleIndexFile).contains(key)) {
            return ((DependencyContainer) cache).getDependencySet(key);
        }
        IndexErrorReporter.fail(key, ">.", "Attempting to request an undeclared dependency Set<");
        return null;
    }
    @Override
    public DependencyProvider getProviderOf(DependencyKey key) {
        if (((Set) context).contains(key)) {
            return ((DependencyContainer) cache).getProviderOf(key);
        }
        IndexErrorReporter.fail(key, ">.", "Attempting to request an undeclared dependency Provider<");
        return null;
    }

    /**
     * Kind 7: sorts each declared requirement into a set by its injection and type values, then
     * stores the sets as unmodifiable views. A descriptor with any published events also gets
     * RuntimeHelper added to the single-key set, so `getDependency` allows it. The injection 2 set
     * is built but not stored in any field, so no lookup method accepts those keys.
     */
    public ReactBundleLoader(ComponentDescriptor element, DependencyContainer container) {
        this.kind = 7;
        Set<DependencyKey> unqualifiedSingle = new HashSet<>();
        Set<DependencyKey> unqualifiedMultiple = new HashSet<>();
        Set<DependencyKey> qualifiedSingle = new HashSet<>();
        Set<DependencyKey> qualifiedMultiple = new HashSet<>();
        Set<DependencyKey> qualifiedWildcard = new HashSet<>();
        for (DependencyRequirement dep : (Set<DependencyRequirement>) element.dependencies) {
            boolean unqualified = dep.injection == 0;
            DependencyKey key = dep.key;
            if (unqualified) {
                if (dep.type == 2) {
                    unqualifiedMultiple.add(key);
                } else {
                    unqualifiedSingle.add(key);
                }
            } else if (dep.injection == 2) {
                qualifiedSingle.add(key);
            } else if (dep.type == 2) {
                qualifiedWildcard.add(key);
            } else {
                qualifiedMultiple.add(key);
            }
        }
        Set g = element.publishedEvents;
        if (!g.isEmpty()) {
            unqualifiedSingle.add(DependencyKey.of(RuntimeHelper.class));
        }
        this.dependencies = Collections.unmodifiableSet(unqualifiedSingle);
        this.context = Collections.unmodifiableSet(qualifiedMultiple);
        Collections.unmodifiableSet(qualifiedSingle);
        bundleIndexFile = Collections.unmodifiableSet(unqualifiedMultiple);
        digestSource = Collections.unmodifiableSet(qualifiedWildcard);
        this.cache = container;
    }
    /**
     * Kind 3: stores the lock, the chooser title text and the preferred gallery package order that
     * `queryImageChooserIntents` uses for sorting.
     */
    public ReactBundleLoader(CropImageActivity activity, MultiModeAdapter lock) {
        this.kind = 3;

        this.dependencies = lock;
        String pickImageChooserTitle = activity.getString(R.string.pick_image_chooser_title);
        this.context = pickImageChooserTitle;
        this.bundleIndexFile = ArrayHelper.listOf(new String[] {
                "com.google.android.apps.photos",
                "com.google.android.apps.photosgo",
                "com.sec.android.gallery3d",
                "com.oneplus.gallery",
                "com.miui.gallery"
        });

        ActivityContract dispatchFunctions =
                new PickImageContract(3);

        ActivityResultHandler dispatchFunction3 =
                new PickResultHandler(11, this);

        cache = activity.p(dispatchFunction3, dispatchFunctions);
    }
    /**
     * Kind 4: the queue in `cache` starts empty and is guarded by this object's monitor in
     * `recordEvent` and `flushPendingEvents`.
     */
    public ReactBundleLoader(EventScheduler y, ServiceProvider2 eh, PhaseLookup az, DispatchFunction2 cc) {
        this.kind = 4;

        this.dependencies = y;
        context = eh;
        this.bundleIndexFile = az;
        digestSource = cc;
        this.cache = new ArrayList<>();
    }
    /**
     * Kind 4: appends an event stamped with the time given by the `context` supplier. If the queue
     * already holds an event with the same code, the new one is ignored. Past 1024 entries the
     * oldest is dropped, and if it was not cancelled its "main" timing is reported at once so that
     * value is still delivered. Each call posts a flush to run after 10 seconds.
     */
    public void recordEvent(int code, LinkedHashMap values) {
        PendingEvent dropped;
        synchronized (this) {
            if (cache == null || !((ArrayList) cache).isEmpty()) {
                boolean alreadyQueued = false;
                for (PendingEvent pending : (ArrayList<PendingEvent>) cache) {
                    if (pending.code == code) {
                        alreadyQueued = true;
                        break;
                    }
                }
                if (alreadyQueued) return;
            }
            ((ArrayList) cache).add(new PendingEvent(code, ((Number) ((ServiceProvider2) context).invoke()).longValue(), values));
            if (((ArrayList) cache).size() > 1024) {
                Object removed = ((ArrayList) cache).remove(0);
                dropped = ((PendingEvent) removed).cancelled ? null : (PendingEvent) removed;
            } else {
                dropped = null;
            }
        }
        // The dropped event is reported after the lock is released, so the reporter runs without
        // holding this object's monitor.
        if (dropped != null) {
            Long mainDuration = (Long) dropped.values.get("main");
            if (mainDuration != null) {
                long phaseDuration = mainDuration.longValue();
                ((DispatchFunction2) digestSource).invoke("main", phaseDuration);
            }
        }
        EventScheduler scheduler = (EventScheduler) dependencies;
        EventFlushTask task = new EventFlushTask(this, 0);
        ((Handler) ((SafeLazy) ((WidgetServerStore) scheduler).target).getValue()).postDelayed(task, 10000L);
    }

    public ReactBundleLoader(TimePoint since, StateSource source, ConnectionState state, Integer errorCode, String message) {
        this.kind = 9;

        dependencies = since;
        context = source;
        bundleIndexFile = state;
        digestSource = errorCode;
        cache = message;
    }
    /**
     * Only kind 9 has a custom text, shaped as "since <since> <state>[ error <code>][:
     * <message>]"; with code 5 and message "x" the tail reads " error 5: x".
     */
    @Override
    public String toString() {
        switch (this.kind) {

            case 9:
                String description = (String) cache;
                String errorCode = digestSource != null ? " error " + digestSource : "";
                String message = (description != null) ? ": " + description : "";
                return "since " + dependencies + ' ' + bundleIndexFile + errorCode + message;
            default:
                 return super.toString();
        }
    }
    /**
     * Leaves every Object field null, so only methods that read no field can be used on such an
     * instance.
     */
    public ReactBundleLoader(int kind) {
        this.kind = kind;
    }

    public ReactBundleLoader(MainThreadExecutor scoped, RootContext rootContext, ErrorReporter errorReporter, ViewRegistry viewRegistry, ConfigReader configReader) {
        this.kind = 8;

        this.dependencies = scoped;
        context = rootContext;
        bundleIndexFile = errorReporter;
        digestSource = viewRegistry;
        this.cache = configReader;
    }
    /**
     * Installs a new TokenTracker built with newToken, then gives it the old delta, sets flag to 1
     * when the old token is at least 12, and finally sets its token to the old token. The last
     * step overwrites the value passed to the constructor, so only the constructor's own use of
     * newToken remains.
     */
    public void replaceTracker(int newToken) {
        TokenTracker tracker = (TokenTracker) dependencies;
        int oldToken = tracker.token;
        int oldDelta = tracker.delta;
        TokenTracker newTracker = new TokenTracker(newToken);
        dependencies = newTracker;
        newTracker.setDelta(oldDelta);
        TokenTracker newTrackerRef = (TokenTracker) dependencies;
        newTrackerRef.flag = (oldToken >= 12) ? 1 : 0;
        newTrackerRef.token = oldToken;
    }
    public ReactBundleLoader(String label, String key, String value, TypeDispatcher first, TypeDispatcher second) {
        this.kind = 2;

        dependencies = label;
        context = key;
        bundleIndexFile = value;
        digestSource = first;
        cache = second;
    }

    /**
     * Turns the class into a key and applies the same whitelist as `getProviderOf`.
     */
    @Override
    public DependencyProvider getProvider(Class cls) {
        return getProviderOf(DependencyKey.of(cls));
    }
    /**
     * Works on a snapshot so the lock is not held while lookups and reports run. An event whose
     * code has no phase entry stays queued for a later flush. Otherwise the phase's own duration,
     * if any, is added to the event's timings under the phase name, the event leaves the queue,
     * and the duration is reported. It is not reported when missing or when the phase is "main"
     * and the event was cancelled.
     */
    public void flushPendingEvents() {
        List pending;
        synchronized (this) {
            pending = (List) IterableHelper.toList((ArrayList) cache);
        }
        if (pending.isEmpty()) return;
        for (PendingEvent event : (List<PendingEvent>) pending) {
            EventPhase entry = (EventPhase) ((PhaseLookup) bundleIndexFile).invoke(event.code);
            if (entry == null) continue;
            String name = entry.name;
            Map timings = event.values;
            if (entry.duration != null) {
                // The added pair replaces any timing the event already carried under the same
                // name, so the phase's duration wins over the event's own value.
                timings = MapHelper.plus(timings, new Pair<>(entry.name, entry.duration.longValue()));
            }
            Long duration = (Long) timings.get(name);
            boolean isMainCancelled = name.equals("main") && event.cancelled;
            synchronized (this) {
                ((ArrayList) cache).remove(event);
            }
            if (duration != null && !isMainCancelled) {
                ((DispatchFunction2) digestSource).invoke(name, duration.longValue());
            }
        }
    }
}
