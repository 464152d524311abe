// Stands in for expo-contacts' module (not served), which sends the contacts-changed event.
package unnamed

import expo.modules.kotlin.modules.Module

/** Sends its events through [Module.sendEvent]. */
abstract class ContactsEventModule : Module()
