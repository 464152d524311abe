// Stand-in for expo-location's location settings outcome (expo-* npm module, not served): the request is still pending.
package unnamed

class SettingsPending : LocationSettingsOutcome()
