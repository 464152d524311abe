package net.cynovia.widget

import unnamed.PayloadType
import unnamed.WidgetReceiver

/** The tests' dynamic widget "dyn" (declared server-driven in src/test/assets/app.config). */
class QuavatecWidget_dynReceiver : WidgetReceiver() {
  override val widgetName = "dyn"
  override val payloadType = PayloadType.Dynamic
}
