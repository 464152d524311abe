// Stand-in for expo-location's location settings outcome (expo-* npm module, not served): accepted, rejected or pending.
package unnamed

abstract class LocationSettingsOutcome
