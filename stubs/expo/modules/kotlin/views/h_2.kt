// Stand-in for expo-modules-core's view-props interface under its R8 name (not served); Expo UI's props classes implement it.
package expo.modules.kotlin.views

interface h_2
