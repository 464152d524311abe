// Stands in for expo-splash-screen's options (not served): how long the splash takes to go.
package expo.modules.splashscreen

/** [duration] in milliseconds. */
class SplashScreenOptions(val duration: Long)
