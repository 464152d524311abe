package unnamed

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts widget server settings at rest with AES-GCM. The key is generated once and kept in the
 * app's private preferences. The output is Base64 of the 12-byte IV followed by the ciphertext.
 * The kind distinguishes instances used as plain markers.
 */
class SettingsCipher(@JvmField val kind: Int) {
  companion object {
    private const val PREFS = "quavatec_widget_server_cipher"
    private const val KEY = "key"
    private const val IV_LENGTH = 12

    private fun secretKey(context: Context): SecretKeySpec {
      val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
      synchronized(this) {
        val stored = prefs.getString(KEY, null)
        val bytes = if (stored != null) {
          Base64.decode(stored, Base64.NO_WRAP)
        } else {
          ByteArray(32).also {
            SecureRandom().nextBytes(it)
            prefs.edit().putString(KEY, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
          }
        }
        return SecretKeySpec(bytes, "AES")
      }
    }

    /** Returns null when encryption fails. */
    @JvmStatic
    fun encrypt(context: Context, plain: String): String? = try {
      val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      cipher.init(Cipher.ENCRYPT_MODE, secretKey(context), GCMParameterSpec(128, iv))
      Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
      null
    }

    /** Returns null when the text is not something [encrypt] produced with this app's key. */
    @JvmStatic
    fun decrypt(context: Context, encrypted: String): String? = try {
      val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      cipher.init(Cipher.DECRYPT_MODE, secretKey(context), GCMParameterSpec(128, bytes, 0, IV_LENGTH))
      String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    } catch (e: Exception) {
      null
    }
  }
}
