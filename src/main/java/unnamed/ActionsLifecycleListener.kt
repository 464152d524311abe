package unnamed

/** The quick-actions package's activity lifecycle listener. */
class ActionsLifecycleListener(val kind: Int) : ReactActivityLifecycleListener
