/*
 * Receiver for the "appointments_today" widget, whose payload type is PayloadType.Payload.
 */
package net.cynovia.widget

import unnamed.PayloadType
import unnamed.WidgetReceiver

class QuavatecWidget_appointments_todayReceiver : WidgetReceiver() {
  override val widgetName = "appointments_today"
  override val payloadType = PayloadType.Payload
}
