/*
 * Acts as a callback whose job is picked by kind. Kind 0 emits the locale and calendar change
 * events. Kind 1 copies the RTL settings from string resources into the i18n preferences and
 * registers a fresh kind-0 callback. Any other kind unregisters the callback saved on the module.
 * Kind 1 and the other kinds thus pair as register and unregister, linked through module.listener.
 */
package unnamed

import android.content.Context
import net.cynovia.R

class LocaleChangeListener(@JvmField val module: LocalizationModule, @JvmField val kind: Int) : Function0<Unit> {

    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                module.sendEvent("onLocaleSettingsChanged")

                module.sendEvent("onCalendarSettingsChanged")

                return Unit

            }

            1 -> {
                // With no current context the RTL sync is skipped, yet the listener is still
                // registered below.
                val context = module.appContext.host.currentContext()

                if (context != null) {
                    val supportsRTL = context.getString(R.string.ExpoLocalization_supportsRTL)

                    var supportsRTLSetting: Boolean? = StringParsing.toBooleanOrNull(supportsRTL)

                    val forcesRTL = context.getString(R.string.ExpoLocalization_forcesRTL)

                    val forcesRTLSetting: Boolean? = StringParsing.toBooleanOrNull(forcesRTL)

                    val sharedPrefs = context.getSharedPreferences(
                        "expo.modules.localization", Context.MODE_PRIVATE
                    )

                    // The marker is read before it is overwritten, and its default of true makes a
                    // first run count as config-set. If the marker was true and the resource now
                    // gives no value, allowRTL is reset to true; if it was false, the key is left
                    // alone.
                    val supportsRTLSettingsHaveChanged = sharedPrefs.getBoolean(
                        "supportsRTLSetByConfig", true
                    )

                    val edit = sharedPrefs.edit()

                    // Records whether this run's resource supplied a parseable value, for the next
                    // run's check.
                    edit.putBoolean(
                        "supportsRTLSetByConfig", supportsRTLSetting != null
                    )

                    edit.apply()

                    if (supportsRTLSetting == null) {
                        supportsRTLSetting = if (supportsRTLSettingsHaveChanged) {
                            true
                        } else {
                            null
                        }
                    }

                    if (supportsRTLSetting != null) {
                        val supportsRTLSettingsExist = supportsRTLSetting
                        val edit1 = context.getSharedPreferences(
                            "com.facebook.react.modules.i18nmanager.I18nUtil",
                            Context.MODE_PRIVATE
                        ).edit()
                        edit1.putBoolean("RCTI18nUtil_allowRTL", supportsRTLSettingsExist)
                        edit1.apply()
                    }

                    // Same scheme as for supportsRTL, except that the reset value for forceRTL is
                    // false.
                    val forcesRTLSettingsChanged = sharedPrefs.getBoolean(
                        "forcesRTLSetByConfig", true
                    )

                    val edit2 = sharedPrefs.edit()
                    edit2.putBoolean(
                        "forcesRTLSetByConfig", forcesRTLSetting!=null
                    )
                    edit2.apply()

                    val b: Boolean?

                    if (forcesRTLSetting == null) {

                        if (forcesRTLSettingsChanged) {
                            b = false
                        } else {
                            b = null
                        }
                    } else {
                        b = forcesRTLSetting
                    }

                    // A null b leaves any stored forceRTL value untouched.
                    if (b != null) {
                        val forcesRTLSettingsExist = b
                        val edit3 = context.getSharedPreferences(
                            "com.facebook.react.modules.i18nmanager.I18nUtil",
                            Context.MODE_PRIVATE
                        ).edit()
                        edit3.putBoolean("RCTI18nUtil_forceRTL", forcesRTLSettingsExist)
                        edit3.apply()
                    }
                }

                val l = LocaleChangeListener(module, 0)

                // The removal branch removes exactly this stored reference from the registry.
                module.listener = l

                LocaleRegistry.listeners.add(l)

                return Unit
            }

            else -> {

                val current = module.listener

                LocaleRegistry.listeners.remove(current)

                return Unit
            }
        }
    }
}
