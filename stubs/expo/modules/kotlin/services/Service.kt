// Stand-in for expo-modules-core's Service marker (not served).
package expo.modules.kotlin.services

interface Service
