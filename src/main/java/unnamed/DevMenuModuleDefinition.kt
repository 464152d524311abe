/*
 * Registers an Expo module named DevMenuModule whose definition declares only its name.
 */
package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class DevMenuModuleDefinition : Module() {
    override fun definition() = ModuleDefinition {
        Name("DevMenuModule")
    }
}
