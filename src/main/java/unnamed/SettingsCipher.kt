package unnamed

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * Encrypts the widget server settings and credentials at rest with a Tink AEAD (AES-256-GCM). Tink
 * generates the keyset and keeps it in the app's private preferences, itself encrypted by a master
 * key in the Android Keystore where the device has one. The output is Base64 of Tink's ciphertext.
 * The kind distinguishes instances used as plain markers.
 */
class SettingsCipher(@JvmField val kind: Int) {
  companion object {
    private const val PREFS = "quavatec_widget_server_cipher"
    private const val KEYSET = "quavatec_widget_server_keyset"
    private const val MASTER_KEY_URI = "android-keystore://quavatec_widget_server_master_key"

    @Volatile private var aead: Aead? = null

    private fun aead(context: Context): Aead {
      aead?.let { return it }
      synchronized(this) {
        aead?.let { return it }
        AeadConfig.register()
        val handle = AndroidKeysetManager.Builder()
          .withSharedPref(context.applicationContext, KEYSET, PREFS)
          .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
          .withMasterKeyUri(MASTER_KEY_URI)
          .build()
          .keysetHandle
        return handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java).also { aead = it }
      }
    }

    /** Returns null when encryption fails. */
    @JvmStatic
    fun encrypt(context: Context, plain: String): String? = try {
      Base64.encodeToString(aead(context).encrypt(plain.toByteArray(Charsets.UTF_8), ByteArray(0)), Base64.NO_WRAP)
    } catch (e: Exception) {
      null
    }

    /** Returns null when the text is not something [encrypt] produced with this app's keyset. */
    @JvmStatic
    fun decrypt(context: Context, encrypted: String): String? = try {
      String(aead(context).decrypt(Base64.decode(encrypted, Base64.NO_WRAP), ByteArray(0)), Charsets.UTF_8)
    } catch (e: Exception) {
      null
    }
  }
}

/** The cipher of stored credential header values: the same AEAD as the settings. */
object HeaderCrypto {
  @JvmStatic
  fun encrypt(context: Context, plain: String): String? = SettingsCipher.encrypt(context, plain)

  @JvmStatic
  fun decrypt(context: Context, encrypted: String): String? = SettingsCipher.decrypt(context, encrypted)
}
