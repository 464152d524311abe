/*
 * Holds a deserialized ongoing notification that shows one to three metrics, and checks it before
 * use. The constructor takes a presence bitmask and fills each absent optional field with null, or
 * with an empty list for metrics. lazySerializers supplies element serializers for the two list
 * fields. validate() runs the superclass checks, then the metric count, each metric's label and
 * value, the critical-metric index and the semantic style, and throws on the first failure.
 * equals, hashCode and toString cover all fourteen fields in declaration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingNotificationMetricPayload extends OngoingNotificationPayload {
   public static final OngoingNotificationMetricPayloadCompanion Companion = new OngoingNotificationMetricPayloadCompanion();
   /**
    * One slot per field in declaration order, 14 in all. Only slot 10 (metrics) and slot 13
    * (actions) hold serializers, built lazily on first use. PUBLICATION mode means concurrent
    * first calls may each build one, but every caller sees a single published value.
    */
   public static final Lazy[] lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(10)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11))};
   public final int version;
   public final String title;
   public final String subText;
   public final String shortCriticalText;
   public final Long whenEpochMillis;
   public final Boolean chronometer;
   public final Boolean chronometerCountDown;
   public final Boolean showWhen;
   public final NotificationLargeIcon largeIcon;
   public final OngoingNotificationPublicPayload publicVersion;
   /**
    * Metric entries, cast to OngoingNotificationMetric during validate(); validate() requires 1 to
    * 3 of them.
    */
   public final List metrics;
   /**
    * Index into metrics; when set, validate() requires it to be between 0 and metrics.size() - 1.
    */
   public final Integer criticalMetric;
   public final String semanticStyle;
   /**
    * Stays null when absent, unlike metrics, so getActions() can return null.
    */
   public final List actions;
   /**
    * Allowed semanticStyle values; validate() checks membership against this list and lists the
    * values, comma-separated, in its error message.
    */
   public static final List SEMANTIC_STYLES = CollectionHelpers.listOf(new String[]{"unspecified", "info", "safe", "caution", "danger"});

   /**
    * Bit n of seen marks whether parameter n after seen was present, counting version as bit 0. An
    * unset bit makes the field null, or an empty list for metrics, whatever argument is passed.
    * Example: seen = 1025 (bits 0 and 10) keeps version and metrics and sets every other field to
    * null.
    */
   public OngoingNotificationMetricPayload(int seen, int version, String title, String subText, String shortCriticalText, Long whenEpochMillis, Boolean chronometer, Boolean chronometerCountDown, Boolean showWhen, NotificationLargeIcon largeIcon, OngoingNotificationPublicPayload publicVersion, List metrics, Integer criticalMetric, String semanticStyle, List actions) {
      // bit 0 (version) is required; the other bits mark which optional fields were present
      if (1 != (seen & 1)) {
         // Raises the missing-field error from the received mask, the required mask 1 and this
         // type's serializer descriptor.
         MissingFieldErrors.throwMissingFieldException(seen, 1, OngoingNotificationMetricPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.version = version;
      if ((seen & 2) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen & 4) == 0) {
         this.subText = null;
      } else {
         this.subText = subText;
      }

      if ((seen & 8) == 0) {
         this.shortCriticalText = null;
      } else {
         this.shortCriticalText = shortCriticalText;
      }

      if ((seen & 16) == 0) {
         this.whenEpochMillis = null;
      } else {
         this.whenEpochMillis = whenEpochMillis;
      }

      if ((seen & 32) == 0) {
         this.chronometer = null;
      } else {
         this.chronometer = chronometer;
      }

      if ((seen & 64) == 0) {
         this.chronometerCountDown = null;
      } else {
         this.chronometerCountDown = chronometerCountDown;
      }

      if ((seen & 128) == 0) {
         this.showWhen = null;
      } else {
         this.showWhen = showWhen;
      }

      if ((seen & 256) == 0) {
         this.largeIcon = null;
      } else {
         this.largeIcon = largeIcon;
      }

      if ((seen & 512) == 0) {
         this.publicVersion = null;
      } else {
         this.publicVersion = publicVersion;
      }

      if ((seen & 1024) == 0) {
         // metrics gets an empty list instead of null, so validate() can call isEmpty() and size()
         // on it directly.
         this.metrics = EmptyList.INSTANCE;
      } else {
         this.metrics = metrics;
      }

      if ((seen & 2048) == 0) {
         this.criticalMetric = null;
      } else {
         this.criticalMetric = criticalMetric;
      }

      if ((seen & 4096) == 0) {
         this.semanticStyle = null;
      } else {
         this.semanticStyle = semanticStyle;
      }

      if ((seen & 8192) == 0) {
         this.actions = null;
      } else {
         this.actions = actions;
      }

   }

   @Override
   public final List getActions() {
      return this.actions;
   }

   @Override
   public final Boolean getChronometer() {
      return this.chronometer;
   }

   @Override
   public final Boolean getChronometerCountDown() {
      return this.chronometerCountDown;
   }

   @Override
   public final NotificationLargeIcon getLargeIcon() {
      return this.largeIcon;
   }

   @Override
   public final OngoingNotificationPublicPayload getPublicVersion() {
      return this.publicVersion;
   }

   /**
    * Compares all fourteen fields in declaration order. Every field except the primitive version
    * uses null-safe Intrinsics.areEqual, so two payloads with the same absent fields are equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OngoingNotificationMetricPayload)) {
         return false;
      }
      OngoingNotificationMetricPayload payload = (OngoingNotificationMetricPayload) other;
      if (this.version != payload.version) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, payload.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.subText, payload.subText)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shortCriticalText, payload.shortCriticalText)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.whenEpochMillis, payload.whenEpochMillis)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.chronometer, payload.chronometer)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.chronometerCountDown, payload.chronometerCountDown)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.showWhen, payload.showWhen)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.largeIcon, payload.largeIcon)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.publicVersion, payload.publicVersion)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.metrics, payload.metrics)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.criticalMetric, payload.criticalMetric)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.semanticStyle, payload.semanticStyle)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.actions, payload.actions)) {
         return false;
      }
      return true;
   }

   @Override
   public final String getShortCriticalText() {
      return this.shortCriticalText;
   }

   @Override
   public final Boolean getShowWhen() {
      return this.showWhen;
   }

   @Override
   public final String getSubText() {
      return this.subText;
   }

   /**
    * Folds the fields into a multiply-by-31 polynomial, with each null field adding 0; metrics is
    * handed to HashHelpers.combineList. Example start: version 2 gives 62, and a null title gives
    * (62 + 0) * 31 = 1922 for the next step. A field added to equals needs adding here as well.
    */
   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.version) * 31;
      String title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      String subText = this.subText;
      result = (result + (subText == null ? 0 : subText.hashCode())) * 31;
      String shortCriticalText = this.shortCriticalText;
      result = (result + (shortCriticalText == null ? 0 : shortCriticalText.hashCode())) * 31;
      Long whenEpochMillis = this.whenEpochMillis;
      result = (result + (whenEpochMillis == null ? 0 : whenEpochMillis.hashCode())) * 31;
      Boolean chronometer = this.chronometer;
      result = (result + (chronometer == null ? 0 : chronometer.hashCode())) * 31;
      Boolean chronometerCountDown = this.chronometerCountDown;
      result = (result + (chronometerCountDown == null ? 0 : chronometerCountDown.hashCode())) * 31;
      Boolean showWhen = this.showWhen;
      result = (result + (showWhen == null ? 0 : showWhen.hashCode())) * 31;
      NotificationLargeIcon largeIcon = this.largeIcon;
      result = (result + (largeIcon == null ? 0 : largeIcon.hashCode())) * 31;
      OngoingNotificationPublicPayload publicVersion = this.publicVersion;
      result = HashHelpers.combineList((result + (publicVersion == null ? 0 : publicVersion.hashCode())) * 31, 31, this.metrics);
      Integer criticalMetric = this.criticalMetric;
      result = (result + (criticalMetric == null ? 0 : criticalMetric.hashCode())) * 31;
      String semanticStyle = this.semanticStyle;
      result = (result + (semanticStyle == null ? 0 : semanticStyle.hashCode())) * 31;
      List actions = this.actions;
      return result + (actions != null ? actions.hashCode() : 0);
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final Long getWhenEpochMillis() {
      return this.whenEpochMillis;
   }

   /**
    * Checks run in a fixed order and the first failure throws. A payload with four metrics and a
    * bad semanticStyle therefore reports only the metric count.
    */
   @Override
   public final void validate() {
      try {
         // Superclass checks run first; if they throw, none of the metric checks run.
         super.validate();
         List metrics = this.metrics;
         // Example: an empty list or four metrics fails here; one to three metrics pass.
         if (metrics.isEmpty() || metrics.size() > 3) {
            throw new NotificationPayloadException("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", "Ongoing notification prop \"metrics\" must contain between 1 and 3 metrics.");
         } else {
            Iterable items = (Iterable)metrics;
            int nextIndex = 0;
            Iterator iterator = items.iterator();

            // The outer loop runs once: after the inner loop drains the iterator, the remaining
            // checks end in return or a throw.
            while(true) {
               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  int index = nextIndex++;
                  // Guards the index counter against wrapping past Integer.MAX_VALUE.
                  if (index < 0) {
                     CollectionHelpers.throwIndexOverflow();
                     throw null;
                  }

                  OngoingNotificationMetric metric = (OngoingNotificationMetric)item;
                  // Length counts UTF-16 chars: "Heart rate" (10) passes, while "Heartbeats!" (11)
                  // fails with a message naming metrics[i].label.
                  if (metric.label.length() == 0 || metric.label.length() > 10) {
                     StringBuilder message = new StringBuilder();
                     message.append("Ongoing notification prop \"metrics[");
                     message.append(index);
                     message.append("].label\" must be between 1 and 10 characters long.");
                     throw new NotificationPayloadException("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", message.toString());
                  }

                  TimeFormat value = metric.value;
                  // Prefix for value messages; for index 1 it yields messages such as
                  // "metrics[1].min must be greater than or equal to 0."
                  String path = "metrics[" + index + "]";
                  // An EmptyMetricValue has no constraints and skips every value check.
                  if (!(value instanceof EmptyMetricValue)) {
                     if (value instanceof NumberMetricValue) {
                        TimeFormatCompanion companion = TimeFormat.Companion;
                        NumberMetricValue number = (NumberMetricValue)value;
                        Double min = number.min;
                        Double max = number.max;
                        TimeFormatCompanion.require(companion, min == null || min >= 0.0, path.concat(".min must be greater than or equal to 0."));
                        TimeFormatCompanion.require(companion, max == null || max >= 0.0, path.concat(".max must be greater than or equal to 0."));
                        // Compared only when both bounds are set. Example: min 5.0 with max 2.0
                        // fails as "metrics[0].min must not exceed metrics[0].max."
                        TimeFormatCompanion.require(companion, min == null || max == null || min <= max, path + ".min must not exceed " + path + ".max.");
                        Integer fractionDigits = number.fractionDigits;
                        // fractionDigits may be absent; when set, it must be zero or more.
                        TimeFormatCompanion.require(companion, fractionDigits == null || fractionDigits.intValue() >= 0, path.concat(".fractionDigits must be greater than or equal to 0."));
                     } else if (value instanceof TextMetricValue) {
                        TimeFormatCompanion.require(TimeFormat.Companion, ((TextMetricValue)value).value.length() > 0, path.concat(".value must be a non-empty string."));
                     } else if (value instanceof TimeMetricValue) {
                        // The string must match TimeFormat.TIME_PATTERN; the message states the
                        // expected form.
                        TimeFormatCompanion.require(TimeFormat.Companion, TimeFormat.TIME_PATTERN.matches(((TimeMetricValue)value).value), path.concat(".value must be a time in \"HH:mm\" or \"HH:mm:ss\" form."));
                     } else if (value instanceof ProgressMetricValue) {
                        ((ProgressMetricValue)value).validate(path);
                     } else if (value instanceof DateMetricValue) {
                        ((DateMetricValue)value).validate(path);
                     } else if (value instanceof CountdownMetricValue) {
                        // Countdown values, like stopwatch values, only need a non-negative
                        // millisecond count.
                        TimeFormatCompanion.require(TimeFormat.Companion, ((CountdownMetricValue)value).remainingMillis >= 0L, path.concat(".remainingMillis must be greater than or equal to 0."));
                     } else {
                        if (!(value instanceof StopwatchMetricValue)) {
                           ExhaustiveWhen.fail();
                           return;
                        }
                        TimeFormatCompanion.require(TimeFormat.Companion, ((StopwatchMetricValue)value).elapsedMillis >= 0L, path.concat(".elapsedMillis must be greater than or equal to 0."));
                     }
                  }
               }

               // With three metrics the valid range is 0..2, so criticalMetric 3 or -1 fails with
               // "between 0 and 2."
               Integer criticalMetric = this.criticalMetric;
               if (criticalMetric != null) {
                  if (criticalMetric < 0 || criticalMetric >= metrics.size()) {
                     StringBuilder message = new StringBuilder();
                     message.append("Ongoing notification prop \"criticalMetric\" must be an index between 0 and ");
                     message.append(metrics.size() - 1);
                     message.append(".");
                     throw new NotificationPayloadException("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", message.toString());
                  }
               }

               String semanticStyle = this.semanticStyle;
               if (semanticStyle != null) {
                  // Membership is an exact, case-sensitive match: "info" passes and "Info" fails.
                  if (!SEMANTIC_STYLES.contains(semanticStyle)) {
                     StringBuilder message = new StringBuilder();
                     message.append("Ongoing notification prop \"semanticStyle\" must be one of ");
                     message.append(IterableHelpers.joinToString((Iterable)SEMANTIC_STYLES, ", ", null, null, new DispatchFunction(4), 30));
                     message.append(".");
                     throw new NotificationPayloadException("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", message.toString());
                  }
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         // Every failure, checked throwables included, passes through sneakyThrow unchanged rather
         // than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Output starts with AndroidOngoingNotificationMetricPayload(v=, so logs show that prefix
    * rather than this class's name; absent fields print as null.
    */
   @Override
   public final String toString() {
      int version = this.version;
      String title = this.title;
      String subText = this.subText;
      String shortCriticalText = this.shortCriticalText;
      Long whenEpochMillis = this.whenEpochMillis;
      Boolean chronometer = this.chronometer;
      Boolean chronometerCountDown = this.chronometerCountDown;
      Boolean showWhen = this.showWhen;
      NotificationLargeIcon largeIcon = this.largeIcon;
      OngoingNotificationPublicPayload publicVersion = this.publicVersion;
      List metrics = this.metrics;
      Integer criticalMetric = this.criticalMetric;
      String semanticStyle = this.semanticStyle;
      List actions = this.actions;
      StringBuilder builder = new StringBuilder();
      builder.append("AndroidOngoingNotificationMetricPayload(v=");
      builder.append(version);
      builder.append(", title=");
      builder.append(title);
      builder.append(", subText=");
      builder.append(subText);
      builder.append(", shortCriticalText=");
      builder.append(shortCriticalText);
      builder.append(", whenEpochMillis=");
      builder.append(whenEpochMillis);
      builder.append(", chronometer=");
      builder.append(chronometer);
      builder.append(", chronometerCountDown=");
      builder.append(chronometerCountDown);
      builder.append(", showWhen=");
      builder.append(showWhen);
      builder.append(", largeIcon=");
      builder.append(largeIcon);
      builder.append(", publicVersion=");
      builder.append(publicVersion);
      builder.append(", metrics=");
      builder.append(metrics);
      builder.append(", criticalMetric=");
      builder.append(criticalMetric);
      builder.append(", semanticStyle=");
      builder.append(semanticStyle);
      builder.append(", actions=");
      builder.append(actions);
      builder.append(")");
      return builder.toString();
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast checks nothing and the original throwable is thrown. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
