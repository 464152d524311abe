/*
 * A Factory whose invoke builds one value chosen by the index given at construction. Each index
 * stands for one independent default value: a random number, the Unit value, parsed drawing paths,
 * serializers, a background Handler, a regex, holders, or a color provider. A new object is
 * created on every call for most indices. Indices 25, 26 and 28 have no default and throw, and any
 * index not listed falls to the color-provider default.
 */
package unnamed;

import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.facebook.imageutils.BitmapUtil;

import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;

import java.lang.annotation.Annotation;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Unit;

public final class ProviderFactory implements Factory {
    public final int index;

    public ProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.index) {
            case 0:
                RandomSourceCompanion companion = RandomSource.Companion;
                // nextInt(2147418112) returns 0 to 2147418111; adding 65536 gives a range of 65536
                // to 2147483647, so the result never goes below 65536 and never overflows.
                value = RandomSource.holder.get().nextInt(2147418112);
                return value + 65536;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Builds one android.graphics.Path for each registry entry, keeping the key order
                // and the same keys.
                Map paths = PathRegistry.paths;
                int mapCapacity = MapUtils2.mapCapacity(paths.size());
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
                    Object key = entry.getKey();
                    String pathData = (String) entry.getValue();
                    Path path = new Path();
                    PathSegment[] segments = PathUtilsKt.parsePathData(pathData);
                    // Only failures from appendToPath are wrapped with the offending path string;
                    // an exception from parsePathData propagates unchanged.
                    try {
                        PathUtilsKt.appendToPath(segments, path);
                        linkedHashMap.put(key, path);
                    } catch (RuntimeException e) {
                        Failures.throwWrapped("Error in parsing ".concat(pathData), e);
                        return null;
                    }
                }
                return linkedHashMap;
            case 4:
                return new SecureRandom();
            case 5:
                return new CodecSerializer(Codecs.INSTANCE);
            case 6:
                return new CodecSerializer(Codecs.INSTANCE);
            case 7:
                return new CodecSerializer(EnumCodecs.INSTANCE);
            case 8:
                return new CodecSerializer(Codecs.INSTANCE);
            case 9:
                return TimeFormat.Companion.serializer();
            case 10:
                return new CodecSerializer(BooleanCodecs.INSTANCE);
            case 11:
                return new CodecSerializer(Codecs.INSTANCE);
            case 12:
                ReflectionFactory reflectionHelper = Reflections.INSTANCE;
                KClassRef baseClass = reflectionHelper.classOf(TimeFormat.class);
                // The subclass array and the serializer array are parallel: position i of one must
                // match position i of the other, so both lists of eight must stay in the same
                // order.
                KClassRef[] subclasses = {reflectionHelper.classOf(CounterMetric.class), reflectionHelper.classOf(RatioMetric.class), reflectionHelper.classOf(TimerMetric.class), reflectionHelper.classOf(ChronometerMetric.class), reflectionHelper.classOf(GaugeMetric.class), reflectionHelper.classOf(ListMetric.class), reflectionHelper.classOf(FlagMetric.class), reflectionHelper.classOf(MarkerMetric.class)};
                ValueCodec[] serializers = {CounterMetricCodec.INSTANCE, RatioMetricCodec.INSTANCE, TimerMetricCodec.INSTANCE, ChronometerMetricCodec.INSTANCE, GaugeMetricCodec.INSTANCE, ListMetricCodec.INSTANCE, FlagMetricCodec.INSTANCE, MarkerMetricCodec.INSTANCE};
                Annotation[] annotations = {new MetricAnnotation()};
                return new PolymorphicSerializer("quavatec.ongoingnotification.AndroidOngoingNotificationMetricValuePayload", baseClass, subclasses, serializers, annotations);
            case 13:
                ReflectionFactory reflectionHelper2 = Reflections.INSTANCE;
                KClassRef baseClass2 = reflectionHelper2.classOf(OngoingNotificationPayloadBase.class);
                // The same parallel-array rule holds here for the five payload subclasses and
                // their serializers; no annotations are attached.
                KClassRef[] subclasses2 = {reflectionHelper2.classOf(TextPayload.class), reflectionHelper2.classOf(ProgressPayload.class), reflectionHelper2.classOf(ActionPayload.class), reflectionHelper2.classOf(OngoingNotificationMetricPayload.class), reflectionHelper2.classOf(ColorPayload.class)};
                ValueCodec[] serializers2 = {TextPayloadCodec.INSTANCE, ProgressPayloadCodec.INSTANCE, ActionPayloadCodec.INSTANCE, OngoingNotificationMetricPayloadSerializer.INSTANCE, ColorPayloadCodec.INSTANCE};
                Annotation[] annotations2 = new Annotation[0];
                return new PolymorphicSerializer("quavatec.ongoingnotification.AndroidOngoingNotificationPayload", baseClass2, subclasses2, serializers2, annotations2);
            case 14:
                return new CodecSerializer(StringCodecs.INSTANCE);
            case 15:
                return new CodecSerializer(IntCodecs.INSTANCE);
            case 16:
                return new CodecSerializer(Codecs.INSTANCE);
            case 17:
                return AndroidXNotificationsChannelsProvider.a();
            case 18:
                // The thread must be started before getLooper, because HandlerThread has no looper
                // until it runs; the returned Handler posts work to this dedicated thread.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 19:
                QuirkDescriptor quirk = BackportedFixQuirk.a;
                return new ConfigHolder2();
            case 20:
                BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                return new ReusableHolder(12);
            case 21:
                // Matches a single hyphen, slash or space.
                return Pattern.compile("[-/ ]");
            case 22:
                return new ResultCache();
            case 23:
                CompositionLocalKey defaultLocal = DefaultHolders.INSTANCE;
                return null;
            case 24:
                return new Bundle();
            case 25:
                // Indices 25, 26 and 28 supply no default: invoking them throws
                // IllegalStateException, so a real value must be provided elsewhere.
                throw new IllegalStateException("No default size");
            case 26:
                throw new IllegalStateException("No default context");
            case 27:
                CompositionLocalKey sizeLocal = LocalWidgetSize.INSTANCE;
                return null;
            case 28:
                throw new IllegalStateException("No default glance id");
            default:
                // Every index not listed above, including negative ones, returns
                // ColorProviders.DEFAULT.
                CompositionLocalKey colorLocal = LocalWidgetSize.INSTANCE;
                return ColorProviders.DEFAULT;
        }
    }
}
