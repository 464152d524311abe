package unnamed

/** The app-icon package's activity lifecycle listener. */
class IconChangeTask : ReactActivityLifecycleListener
