// Stand-in for expo-location's location settings outcome (expo-* npm module, not served): the user's request was rejected.
package unnamed

class SettingsRejected : LocationSettingsOutcome()
