package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds, posts, tracks and cancels the app's ongoing notifications. Each one is posted with its
 * namespaced id as tag; the entries kept here are the ones this manager posted.
 */
class NotificationManager(context: Context) {
  @JvmField val context: Context = context.applicationContext
  @JvmField val system: NotificationManagerCompat = NotificationManagerCompat.from(this.context)
  private val entries = ConcurrentHashMap<String, NotificationEntry>()

  /** The entry of [id]; one that the system no longer shows, past a short grace time after posting, is marked dismissed. */
  fun findEntry(id: String): NotificationEntry? {
    val entry = entries[id] ?: return null
    if (!entry.dismissed && SystemClock.elapsedRealtime() - entry.postedAt > POST_GRACE_MILLIS && !isShowing(id)) {
      entry.dismissed = true
    }
    return entry
  }

  fun isActive(id: String): Boolean = findEntry(id)?.dismissed == false

  /** Cancels the notification of [id] and forgets its entry; false when nothing was tracked or shown. */
  fun stop(id: String): Boolean {
    val entry = entries.remove(id)
    val showing = isShowing(id)
    system.cancel(id, NOTIFICATION_ID)
    return entry != null || showing
  }

  /** Cancels every ongoing notification of the app, also those of an earlier process, and returns how many. */
  fun endAll(): Int {
    val ids = entries.keys.toMutableSet()
    for (shown in system.activeNotifications) {
      val tag = shown.tag
      if (shown.id == NOTIFICATION_ID && tag != null && tag.startsWith(ID_PREFIX)) ids.add(tag)
    }
    for (id in ids) stop(id)
    return ids.size
  }

  /** Builds the promotion check of [request] without posting anything. */
  fun checkPromotion(id: String, request: NotificationRequest): OngoingNotificationPromotionInfo {
    val entry = NotificationEntry.of(buildEntry(this, id, null, request, null, false))
    return buildPromotion(this, entry, entry.style, request.promotable != true)
  }

  /** Posts a new notification for [id]; an active one is left as it is. */
  fun start(id: String, request: NotificationRequest): NotificationStartResult {
    val existing = findEntry(id)
    if (existing != null && !existing.dismissed) return NotificationStartResult(false, id, null, null, 0x34)
    val entry = NotificationEntry.of(buildEntry(this, id, null, request, null, false))
    val promotion = buildPromotion(this, entry, entry.style, request.promotable != true)
    post(this, entry)
    return NotificationStartResult(true, id, promotion, styleFallback(entry.style), 8)
  }

  /** Updates the active notification of [id], or posts a new one when there is none. */
  fun upsert(id: String, request: NotificationRequest): OngoingNotificationUpsertResult {
    val existing = findEntry(id)?.takeUnless { it.dismissed }
    val entry = NotificationEntry.of(buildEntry(this, id, existing, request, null, existing != null))
    val promotion = buildPromotion(this, entry, entry.style, request.promotable != true)
    post(this, entry)
    val action = if (existing != null) "updated" else "started"
    return OngoingNotificationUpsertResult(true, id, action, null, promotion, styleFallback(entry.style))
  }

  /** The state of [id] as JavaScript reads it. */
  fun status(id: String): Map<String, Any?> {
    val entry = findEntry(id)
    return linkedMapOf(
      "notificationId" to id,
      "active" to (entry?.dismissed == false),
      "dismissed" to (entry?.dismissed == true),
      "startedAt" to entry?.startedAt?.toDouble(),
      "updatedAt" to entry?.updatedAt?.toDouble(),
      "promotionRequested" to entry?.request?.promotable,
    )
  }

  private fun isShowing(id: String): Boolean =
    system.activeNotifications.any { it.id == NOTIFICATION_ID && it.tag == id }

  private fun ensureChannel(channelId: String) {
    if (Build.VERSION.SDK_INT < 26 || system.getNotificationChannel(channelId) != null) return
    val name = context.getString(net.cynovia.R.string.ongoing_notification_channel_name)
    system.createNotificationChannel(NotificationChannel(channelId, name, android.app.NotificationManager.IMPORTANCE_LOW))
  }

  companion object {
    /** The channel, the notification id shared by all tags, and the prefix of namespaced ids. */
    @JvmField val CONFIG = SharedConfig(
      "ongoing-notifications",
      mapOf("channelId" to "quavatec_ongoing", "notificationId" to "4177", "idPrefix" to "quavatec.ongoing."),
    )
    private const val TAG = "QuavatecNotificationMgr"
    private const val POST_GRACE_MILLIS = 1000L
    private val NOTIFICATION_ID = CONFIG.int("notificationId")
    private val ID_PREFIX = CONFIG.string("idPrefix")

    /** The id under which the notification of a JavaScript activity id is posted and tracked. */
    @JvmStatic fun namespaced(activityId: String): String = ID_PREFIX + activityId

    /**
     * Drafts the entry of [id] from [request] and [style] (or the request's own payload). An update
     * keeps the existing entry's start time, and its payload and fields where the new ones leave them out.
     */
    @JvmStatic fun buildEntry(
      mgr: NotificationManager,
      id: String,
      existing: NotificationEntry?,
      request: NotificationRequest,
      style: NotificationStyle?,
      update: Boolean,
    ): NotificationEntry.Draft {
      val previous = if (update) existing else null
      val payload = style ?: request.payload?.let { NotificationStyles.resolve(it) } ?: previous?.style
      val merged = if (previous != null) request.over(previous.request) else request
      val now = System.currentTimeMillis()
      return NotificationEntry.Draft(mgr, id, merged, payload, previous?.startedAt ?: now, now)
    }

    /** Builds the notification of a draft with the platform's compat builder. */
    @JvmStatic fun build(draft: NotificationEntry.Draft): Notification {
      val mgr = draft.manager
      val request = draft.request
      val payload = draft.style as? OngoingNotificationPayload
      val channelId = CONFIG.string("channelId")
      mgr.ensureChannel(channelId)
      val builder = NotificationCompat.Builder(mgr.context, channelId)
        .setSmallIcon(net.cynovia.R.drawable.ic_ongoing_notification)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setCategory(NotificationCompat.CATEGORY_STATUS)
        .setContentTitle(payload?.title ?: request.title)
        .setRequestPromotedOngoing(request.promotable == true)
      val rows = if (payload is OngoingNotificationMetricPayload) metricRows(payload) else emptyList()
      val text = rows.getOrNull(payload.criticalIndex()) ?: rows.firstOrNull() ?: request.text
      builder.setContentText(text)
      if (rows.size > 1) builder.setStyle(NotificationCompat.BigTextStyle().bigText(rows.joinToString("\n")))
      if (payload != null) {
        payload.subText?.let { builder.setSubText(it) }
        payload.shortCriticalText?.let { builder.setShortCriticalText(it) }
        payload.whenEpochMillis?.let { builder.setWhen(it).setShowWhen(true) }
        payload.showWhen?.let { builder.setShowWhen(it) }
        payload.chronometer?.let { builder.setUsesChronometer(it) }
        payload.chronometerCountDown?.let { builder.setChronometerCountDown(it) }
        payload.publicVersion?.let { shown ->
          builder.setPublicVersion(
            NotificationCompat.Builder(mgr.context, channelId)
              .setSmallIcon(net.cynovia.R.drawable.ic_ongoing_notification)
              .setContentTitle(shown.title)
              .setContentText(shown.text)
              .build(),
          )
        }
      }
      request.presentation?.let { present(builder, it) }
      mgr.context.packageManager.getLaunchIntentForPackage(mgr.context.packageName)?.let { launch ->
        builder.setContentIntent(PendingIntent.getActivity(mgr.context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
      }
      return builder.build()
    }

    /**
     * Whether the entry's notification can be shown as a promoted ongoing notification, and the
     * reasons it cannot; [notRequested] is true when the request did not ask for promotion.
     */
    @JvmStatic fun buildPromotion(
      mgr: NotificationManager,
      entry: NotificationEntry,
      style: NotificationStyle?,
      notRequested: Boolean,
    ): OngoingNotificationPromotionInfo {
      val reasons = ArrayList<String>()
      if (notRequested) reasons.add("not_requested")
      if (Build.VERSION.SDK_INT < 36) {
        reasons.add("unsupported_sdk")
      } else if (!mgr.system.canPostPromotedNotifications()) {
        reasons.add("promotion_not_allowed")
      }
      if (!mgr.system.areNotificationsEnabled()) reasons.add("notifications_disabled")
      if (style is OngoingNotificationMetricPayload && Build.VERSION.SDK_INT < 37) reasons.add("metric_style_unsupported")
      val characteristics = NotificationCompat.hasPromotableCharacteristics(entry.notification)
      if (!characteristics) reasons.add("not_promotable_characteristics")
      return OngoingNotificationPromotionInfo(reasons.isEmpty(), reasons, characteristics)
    }

    /** Posts the entry's notification and tracks the entry. */
    @JvmStatic fun post(mgr: NotificationManager, entry: NotificationEntry) {
      entry.postedAt = SystemClock.elapsedRealtime()
      mgr.entries[entry.id] = entry
      try {
        mgr.system.notify(entry.id, NOTIFICATION_ID, entry.notification)
      } catch (e: SecurityException) {
        mgr.entries.remove(entry.id)
        Log.w(TAG, "Posting ongoing notification ${entry.id} was refused", e)
        throw e
      }
    }

    /** Applies the presentation fields that are set; an unknown visibility or colour is logged and left out. */
    private fun present(builder: NotificationCompat.Builder, presentation: AndroidOngoingNotificationPresentation) {
      when (presentation.visibility) {
        null -> {}
        "public" -> builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        "private" -> builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        "secret" -> builder.setVisibility(NotificationCompat.VISIBILITY_SECRET)
        else -> Log.w(TAG, "Ignoring ongoing notification visibility \"${presentation.visibility}\"")
      }
      presentation.color?.let { color ->
        try {
          builder.setColor(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
          Log.w(TAG, "Ignoring ongoing notification color \"$color\"")
        }
      }
      presentation.category?.let { builder.setCategory(it) }
      presentation.timeoutMs?.let { builder.setTimeoutAfter(it) }
      presentation.localOnly?.let { builder.setLocalOnly(it) }
      presentation.group?.let { builder.setGroup(it) }
      presentation.sortKey?.let { builder.setSortKey(it) }
      presentation.allowSystemGeneratedContextualActions?.let { builder.setAllowSystemGeneratedContextualActions(it) }
    }

    /** "standard" when a metric payload is shown as a standard notification (before SDK 37). */
    @JvmStatic fun styleFallback(style: NotificationStyle?): String? =
      if (style is OngoingNotificationMetricPayload && Build.VERSION.SDK_INT < 37) "standard" else null

    private fun OngoingNotificationPayload?.criticalIndex(): Int =
      (this as? OngoingNotificationMetricPayload)?.criticalMetric ?: 0

    /** Each metric as "label value" text. */
    private fun metricRows(payload: OngoingNotificationMetricPayload): List<String> {
      val rowText = DispatchFunction(5)
      return payload.metrics.map { item ->
        val metric = item as OngoingNotificationMetric
        rowText.invoke(ValueRow(metric.label, rowValue(metric.value))) as String
      }
    }

    private fun rowValue(value: TimeFormat): TimeFormat {
      val now = System.currentTimeMillis()
      return when (value) {
        is NumberMetricValue -> DecimalValue(value.value, value.fractionDigits, value.unit?.let { " $it" })
        is TextMetricValue -> PlainValue(value.value)
        is TimeMetricValue -> PlainValue(value.value)
        is ProgressMetricValue -> LabelValue("${value.current.toLong()}/${value.max.toLong()}", null)
        is DateMetricValue -> PlainValue(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(value.epochMillis)))
        is CountdownMetricValue -> CountdownValue(now + value.remainingMillis)
        is StopwatchMetricValue -> ElapsedValue(now - value.elapsedMillis)
        else -> PlainValue("")
      }
    }
  }
}
