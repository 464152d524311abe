// Stand-in for an expo-modules-core views annotation under its R8 name (not served); Expo UI's text field props carry it.
package expo.modules.kotlin.views

annotation class W_2
