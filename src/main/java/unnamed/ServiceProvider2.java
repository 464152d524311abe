/*
 * Factory whose invoke picks one of many unrelated values by the kind fixed at construction. Kinds
 * 0 to 28 each have their own case, and any other kind falls to the default key-name map. Cases
 * build MIME type lists, codec tables keyed by CodecKey, camera resolution set lists, reflective
 * lookups of Expo and motion-event code, timers, executors and binding singletons. Each call runs
 * its case afresh, so cases that use new return a new object per call. Kinds 0 and 22 always
 * throw.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.uimanager.events.EventDispatcher;

import expo.modules.crypto.CryptoModule;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.Pair;

public final class ServiceProvider2 implements Factory {
   /**
    * Chosen once in a constructor and never changed; it alone decides which branch invoke takes.
    */
   public final int kind;

   public ServiceProvider2(int kind) {
      this.kind = kind;
   }

   /**
    * The context is ignored; kind 18 makes invoke return Boolean true.
    */
   public ServiceProvider2(final ProviderContext context) {
      this(18);
   }

   /**
    * Both arguments are ignored; kind 3 makes invoke return EmptyEntries.INSTANCE.
    */
   public ServiceProvider2(final ModuleConfig config, final ModuleOptions options) {
      this(3);
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Reports the call and then always throws, so kind 0 never yields a value.
         case 0:
            ErrorReporter.report("Unexpected call to default provider");
            throw new UnexpectedCallException();
         case 1: {
            // reading the field makes sure CryptoModule is initialized
            Object descriptor = CryptoModule.b;
            return new SecureRandom();
         }
         case 2: {
            // A single entry named "DebuggingOverlay" whose view manager spec is supplied by
            // ViewManagerProvider(10).
            ModuleSpec spec = ModuleSpec.Companion.viewManagerSpec(new ViewManagerProvider(10));
            return SingletonMaps.mapOf(new Pair<>("DebuggingOverlay", spec));
         }
         case 3:
            return EmptyEntries.INSTANCE;
         case 4:
            return new ListFactory();
         case 5: {
            // codec groups keyed by group index, one table per codec key
            LinkedHashMap fullGroups = new LinkedHashMap<>();
            // Keys 0 and 1 are reused as group indexes by each of the four tables built below.
            Integer firstGroup = 0;
            Object entries = fullGroups.get(firstGroup);
            // Get-or-create: when the group key has no entry map yet, an empty LinkedHashMap is
            // put under it before Holder fills it.
            if (entries == null) {
               entries = new LinkedHashMap<>();
               fullGroups.put(firstGroup, entries);
            }
            // Group 0 of FULL gets seven MIME types: three literals and four constants, each
            // handed with the primaryProfiles list to a Holder bound to group 0 and its entry map.
            new Holder(0, (Map) entries).addCombinations(ArrayJoiner.listOf(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", CodecConstants.primaryVideoType, CodecConstants.extraVideoType, CodecConstants.secondVideoType, CodecConstants.thirdVideoType}), (List) CodecConstants.primaryProfiles.getValue());
            Integer secondGroup = 1;
            entries = fullGroups.get(secondGroup);
            if (entries == null) {
               entries = new LinkedHashMap<>();
               fullGroups.put(secondGroup, entries);
            }
            // Group 1 of FULL pairs the VP8 literal and altVideoType with the altProfiles list.
            new Holder(1, (Map) entries).addCombinations(ArrayJoiner.listOf(new String[]{"video/x-vnd.on2.vp8", CodecConstants.altVideoType}), (List) CodecConstants.altProfiles.getValue());
            Pair full = new Pair<>(CodecKey.FULL, new CodecTable(fullGroups));

            // BASIC holds only group 0, with the three constant video types and without the avc,
            // mp4v-es and 3gpp literals.
            LinkedHashMap basicGroups = new LinkedHashMap<>();
            entries = basicGroups.get(firstGroup);
            if (entries == null) {
               entries = new LinkedHashMap<>();
               basicGroups.put(firstGroup, entries);
            }
            new Holder(0, (Map) entries).addCombinations(ArrayJoiner.listOf(new String[]{CodecConstants.primaryVideoType, CodecConstants.secondVideoType, CodecConstants.thirdVideoType}), (List) CodecConstants.primaryProfiles.getValue());
            Pair basic = new Pair<>(CodecKey.BASIC, new CodecTable(basicGroups));

            // EXTENDED repeats BASIC's group 0 and adds a group 1 holding only altVideoType with
            // altProfiles.
            LinkedHashMap extendedGroups = new LinkedHashMap<>();
            entries = extendedGroups.get(firstGroup);
            if (entries == null) {
               entries = new LinkedHashMap<>();
               extendedGroups.put(firstGroup, entries);
            }
            new Holder(0, (Map) entries).addCombinations(ArrayJoiner.listOf(new String[]{CodecConstants.primaryVideoType, CodecConstants.secondVideoType, CodecConstants.thirdVideoType}), (List) CodecConstants.primaryProfiles.getValue());
            entries = extendedGroups.get(secondGroup);
            if (entries == null) {
               entries = new LinkedHashMap<>();
               extendedGroups.put(secondGroup, entries);
            }
            new Holder(1, (Map) entries).addCombinations(ArrayJoiner.listOf(new String[]{CodecConstants.altVideoType}), (List) CodecConstants.altProfiles.getValue());
            Pair extended = new Pair<>(CodecKey.EXTENDED, new CodecTable(extendedGroups));

            // MINIMAL has one group with just two types: primaryVideoType and secondVideoType.
            LinkedHashMap minimalGroups = new LinkedHashMap<>();
            entries = minimalGroups.get(firstGroup);
            if (entries == null) {
               entries = new LinkedHashMap<>();
               minimalGroups.put(firstGroup, entries);
            }
            new Holder(0, (Map) entries).addCombinations(ArrayJoiner.listOf(new String[]{CodecConstants.primaryVideoType, CodecConstants.secondVideoType}), (List) CodecConstants.primaryProfiles.getValue());

            // Six keys in total: FALLBACK and DEFAULT each get the result of a separate
            // defaultTable() call, not a table built here.
            return MapUtils.mapOf(new Pair[]{full, basic, extended, new Pair<>(CodecKey.MINIMAL, new CodecTable(minimalGroups)), new Pair<>(CodecKey.FALLBACK, CodecConstants.defaultTable()), new Pair<>(CodecKey.DEFAULT, CodecConstants.defaultTable())});
         }
         case 6:
            // Three literal audio MIME types, in this order.
            return ArrayJoiner.listOf(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
         case 7:
            return ArrayJoiner.listOf(new String[]{"audio/vorbis", CodecConstants.altAudioType});
         case 8:
            // Kinds 8 and 9 return the Class held in a LazyClassHolder lazy value, cast to Class.
            return (Class)LazyClassHolder.primaryClass.getValue();
         case 9:
            return (Class)LazyClassHolder.secondaryClass.getValue();
         case 10: {
            // Stays null if reflection fails, so kind 10 can return null instead of throwing.
            ExpoModulesProvider provider = null;
            try {
               // Needs a public no-arg constructor; a missing constructor, a failing constructor
               // or a failing cast to ExpoModulesProvider is caught below.
               Object instance = ExpoModulesPackageList.class.getConstructor().newInstance();
               provider = (ExpoModulesProvider) instance;
            } catch (Exception e) {
               Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
            }

            return provider;
         }
         case 11: {
            List packages;
            try {
               // Passing null as the target means getPackageList is invoked as a static method;
               // the result is cast to List and each element is mapped through ListMapper(23).
               Object result = ExpoModulesPackageList.class.getMethod("getPackageList").invoke(null);
               packages = CollectionJoiner.mapEach((Iterable) (List) result, new ListMapper(23));
            } catch (Exception e) {
               Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e);
               // Any reflective or cast failure is logged and replaced by EmptyItems.INSTANCE, so
               // the caller still gets a list.
               packages = EmptyItems.INSTANCE;
            }

            return packages;
         }
         case 12: {
            // Every config made directly here uses the PRIV surface type and the same
            // defaultLimit.
            SurfaceType priv = SurfaceType.PRIV;
            ArrayList list = new ArrayList<>();
            ResolutionSet fullHdSet = new ResolutionSet();
            ResolutionPreset fullHd = ResolutionPreset.S1080P_16_9;
            ResolutionLimit limit = ResolutionDefaults.defaultLimit;
            fullHdSet.add(ResolutionFactory.create(priv, fullHd, limit));
            // The list opens with two single-stream sets: 1080p 16:9 first, then 720p 16:9.
            list.add(fullHdSet);
            ResolutionSet hdSet = new ResolutionSet();
            ResolutionPreset hd = ResolutionPreset.S720P_16_9;
            hdSet.add(ResolutionFactory.create(priv, hd, limit));
            list.add(hdSet);
            ResolutionPreset maximum = ResolutionPreset.MAXIMUM_16_9;
            // pairsOf combinations follow in a fixed order: 1080p with MAXIMUM_16_9, UHD, 1440p
            // and itself; then 720p with MAXIMUM_16_9, UHD and 1080p; the list ends with the two
            // 4:3 pairs, both against MAXIMUM_4_3.
            list.addAll(ResolutionPairs.pairsOf(fullHd, maximum));
            ResolutionPreset uhd = ResolutionPreset.UHD;
            list.addAll(ResolutionPairs.pairsOf(fullHd, uhd));
            list.addAll(ResolutionPairs.pairsOf(fullHd, ResolutionPreset.S1440P_16_9));
            list.addAll(ResolutionPairs.pairsOf(fullHd, fullHd));
            list.addAll(ResolutionPairs.pairsOf(hd, maximum));
            list.addAll(ResolutionPairs.pairsOf(hd, uhd));
            list.addAll(ResolutionPairs.pairsOf(hd, fullHd));
            ResolutionPreset maximum4x3 = ResolutionPreset.MAXIMUM_4_3;
            list.addAll(ResolutionPairs.pairsOf(ResolutionPreset.X_VGA, maximum4x3));
            list.addAll(ResolutionPairs.pairsOf(ResolutionPreset.S1080P_4_3, maximum4x3));
            return list;
         }
         case 13: {
            SurfaceType priv = SurfaceType.PRIV;
            ArrayList list = new ArrayList<>();
            ResolutionSet firstSet = new ResolutionSet();
            ResolutionPreset fullHd = ResolutionPreset.S1080P_16_9;
            ResolutionLimit limit = ResolutionDefaults.defaultLimit;
            // firstSet gets extra configs from addConfigs around a PRIV 1080p config.
            ResolutionFiller.addConfigs(firstSet, ResolutionFactory.create(priv, fullHd, limit), priv, fullHd, limit);
            // firstSet is not passed to list.add directly; it goes to appendAndCreate together
            // with the list, and the set returned is the one filled next.
            ResolutionSet secondSet = ResolutionFiller.appendAndCreate(list, firstSet);
            // Pairs 1080p with 1440p 16:9; the next set pairs 1080p with UHD.
            secondSet.add(ResolutionFactory.create(priv, fullHd, limit));
            secondSet.add(ResolutionFactory.create(priv, ResolutionPreset.S1440P_16_9, limit));
            list.add(secondSet);
            ResolutionSet thirdSet = new ResolutionSet();
            thirdSet.add(ResolutionFactory.create(priv, fullHd, limit));
            thirdSet.add(ResolutionFactory.create(priv, ResolutionPreset.UHD, limit));
            list.add(thirdSet);
            ResolutionSet fourthSet = new ResolutionSet();
            fourthSet.add(ResolutionFactory.create(priv, fullHd, limit));
            // The last set mixes a PRIV 1080p stream with a YUV 1080p config passed to addConfigs.
            ResolutionFiller.addConfigs(fourthSet, ResolutionFactory.create(SurfaceType.YUV, fullHd, limit), priv, fullHd, limit);
            list.add(fourthSet);
            return list;
         }
         case 14:
            // Bound to the main looper, so whatever is posted to it runs on the main thread.
            return new Handler(Looper.getMainLooper());
         case 15:
            // Milliseconds since boot, not counting deep sleep, boxed as a Long.
            return SystemClock.uptimeMillis();
         case 16:
            // Each call creates a new executor with its own single worker thread, made by
            // NamedThreadFactory2(1).
            return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory2(1));
         case 17:
            return new ProviderTimer();
         case 18:
            return true;
         case 19:
            // Color 0 has zero alpha, so the drawable is fully transparent.
            return new ColorDrawable(0);
         case 20: {
            // reading the field makes sure NullHolder is initialized
            Object holder = NullHolder.instance;
            // Kind 20 always returns null.
            return null;
         }
         case 21:
            // Nanosecond clock boxed as a Long; it is only meaningful for measuring elapsed time,
            // not as a wall-clock time.
            return System.nanoTime();
         case 22:
            // Kind 22 always throws and never returns a value.
            throw new IllegalStateException("CT type can't be obtain as KType");
         case 23: {
            Method method = null;
            try {
               // getMethod only finds public methods, including inherited ones; the three-argument
               // "b" taking MotionEvent, EventDispatcher and boolean is tried first.
               method = MotionEventHandler.class.getMethod("b", new Class[]{MotionEvent.class, EventDispatcher.class, boolean.class});
            } catch (NoSuchMethodException e) {
               // fall back to the two-argument variant
               try {
                  method = MotionEventHandler.class.getMethod("handleMotionEvent", new Class[]{MotionEvent.class, EventDispatcher.class});
               } catch (NoSuchMethodException e1) {
               }
            }

            // Null when neither signature exists, since the second lookup failure is swallowed.
            return method;
         }
         case 24:
            // Kinds 24 through 28 each return a shared instance field of one binding class, not a
            // new object.
            return KeyBinding.instance;
         case 25:
            return ButtonBinding.instance;
         case 26:
            return ScrollBinding.instance;
         case 27:
            return GamepadBinding.instance;
         case 28:
            return ControlBinding.instance;
         default:
            // Maps key codes to names, for example 29 to "KeyA" through 54 to "KeyZ" and 7 to
            // "Digit0" through 16 to "Digit9". Keys are unique, but 66 and 23 both map to "Enter".
            return MapUtils.mapFrom(new Pair[]{new Pair(29, "KeyA"), new Pair(30, "KeyB"), new Pair(31, "KeyC"), new Pair(32, "KeyD"), new Pair(33, "KeyE"), new Pair(34, "KeyF"), new Pair(35, "KeyG"), new Pair(36, "KeyH"), new Pair(37, "KeyI"), new Pair(38, "KeyJ"), new Pair(39, "KeyK"), new Pair(40, "KeyL"), new Pair(41, "KeyM"), new Pair(42, "KeyN"), new Pair(43, "KeyO"), new Pair(44, "KeyP"), new Pair(45, "KeyQ"), new Pair(46, "KeyR"), new Pair(47, "KeyS"), new Pair(48, "KeyT"), new Pair(49, "KeyU"), new Pair(50, "KeyV"), new Pair(51, "KeyW"), new Pair(52, "KeyX"), new Pair(53, "KeyY"), new Pair(54, "KeyZ"), new Pair(7, "Digit0"), new Pair(8, "Digit1"), new Pair(9, "Digit2"), new Pair(10, "Digit3"), new Pair(11, "Digit4"), new Pair(12, "Digit5"), new Pair(13, "Digit6"), new Pair(14, "Digit7"), new Pair(15, "Digit8"), new Pair(16, "Digit9"), new Pair(66, "Enter"), new Pair(62, "Space"), new Pair(61, "Tab"), new Pair(67, "Backspace"), new Pair(111, "Escape"), new Pair(59, "ShiftLeft"), new Pair(60, "ShiftRight"), new Pair(113, "ControlLeft"), new Pair(114, "ControlRight"), new Pair(57, "AltLeft"), new Pair(58, "AltRight"), new Pair(117, "MetaLeft"), new Pair(118, "MetaRight"), new Pair(19, "ArrowUp"), new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"), new Pair(22, "ArrowRight"), new Pair(23, "Enter")});
      }
   }
}
