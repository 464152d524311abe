package net.cynovia.widget

import unnamed.PayloadType
import unnamed.WidgetReceiver

/** A dynamic widget's receiver, declared by the module tests. */
class QuavatecWidget_forecastReceiver : WidgetReceiver() {
  override val widgetName = "forecast"
  override val payloadType = PayloadType.Dynamic
}
