package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The widget-server credentials the module receives from JavaScript (setWidgetServerCredentials):
 * one credential string and a map of request headers, each stored encrypted ([HeaderCrypto]) in
 * the credentials preference store (the preferences file "quavatec_widget_server_credentials"):
 * the credential under [ContextResolver.KEY], the headers as "header_<name>". The credential (as a
 * bearer token) and the headers are sent with every widget server request ([HeaderProvider] kind 1).
 * Each call is a compiled suspend call: it takes the caller's continuation and returns Unit, or the
 * suspended marker while the store's edit waits.
 */
class SharedDataStore private constructor() {

  /**
   * Stores [value] encrypted as the credential, overwriting any previous one (SuspendTask's default
   * edit); fails when it cannot be encrypted.
   */
  fun update(context: Context, value: String, continuation: Continuation<*>): Any? {
    val encrypted = HeaderCrypto.encrypt(context, value) ?: error("Failed to encrypt the credential")
    @Suppress("UNCHECKED_CAST")
    return (suspend {
      PreferenceEditing.edit(store(context), SuspendTask(encrypted, null, 16) as suspend (MutablePreferences) -> Unit)
      Unit
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
  }

  /**
   * Replaces the stored headers with [headers] (SuspendTask2's kind 15 edit): every header listed
   * before is removed first, each value is stored encrypted under "header_<name>" and the list of
   * names under [ContextResolver.HEADER_KEYS].
   */
  fun updateAll(context: Context, headers: Map<*, *>, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return (suspend {
      PreferenceEditing.edit(store(context), SuspendTask2(headers, context, null, 15))
      Unit
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
  }

  /** The credentials preference store. */
  fun store(context: Context): PreferenceStore = storeDelegate.getValue(null, context) as PreferenceStore

  companion object {
    const val PREFS_NAME = "quavatec_widget_server_credentials"
    const val HEADER_PREFIX = "header_"

    @JvmField val storeDelegate = PreferenceStoreDelegate(PREFS_NAME)

    @JvmField val instance = SharedDataStore()

    /** The stored credential (the token), decrypted; null when none was set or it cannot be decrypted. */
    @JvmStatic
    fun token(context: Context): String? =
      ((instance.store(context).data() as MutablePreferences).get(ContextResolver.KEY) as String?)?.let { HeaderCrypto.decrypt(context, it) }

    /** The stored headers by name, decrypted, in the order they were set; unreadable values are left out. */
    @JvmStatic
    fun extraHeaders(context: Context): Map<String, String> {
      val prefs = instance.store(context).data() as MutablePreferences
      val result = LinkedHashMap<String, String>()
      @Suppress("UNCHECKED_CAST")
      for (name in (prefs.get(ContextResolver.HEADER_KEYS) as Set<String>?).orEmpty()) {
        (prefs.get(PreferenceKey(HEADER_PREFIX + name)) as String?)?.let { HeaderCrypto.decrypt(context, it) }?.let { result[name] = it }
      }
      return result
    }
  }
}

/** The credentials that the request modifier ([HeaderProvider] kind 1) sends. */
typealias AuthHeaders = SharedDataStore
