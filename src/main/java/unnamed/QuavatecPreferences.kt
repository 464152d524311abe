package unnamed

/** The app's preferences store for widget configuration (global and per instance). */
object QuavatecPreferences {
  /** The delegated property the store belongs to. */
  @JvmField
  val properties: Array<Any?> = arrayOf("quavatecPreferences")

  @JvmField
  val storeDelegate = PreferenceStoreDelegate("quavatec_widget_configuration")
}
