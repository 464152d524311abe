package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The widget-server credentials the module receives from JavaScript (setWidgetServerCredentials):
 * one credential string and a map of request headers, each stored encrypted ([HeaderCrypto]) in
 * the credentials preference store (the preferences file "quavatec_widget_server_credentials"):
 * the credential under [ContextResolver.KEY], the headers as "header_<name>". The headers are sent with
 * every widget server request. Each call is a compiled suspend call: it takes the caller's
 * continuation and returns Unit, or the suspended marker while the store's edit waits.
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

  /** The stored credential, decrypted; null when none was set or it cannot be decrypted. */
  fun credential(context: Context): String? =
    ((store(context).data() as MutablePreferences).get(ContextResolver.KEY) as String?)?.let { HeaderCrypto.decrypt(context, it) }

  /** The stored headers by name, decrypted, in the order they were set; unreadable values are left out. */
  fun headers(context: Context): Map<String, String> {
    val prefs = prefs(context)
    val result = LinkedHashMap<String, String>()
    for (name in prefs.getStringSet(HEADER_KEYS, emptySet()).orEmpty()) {
      prefs.getString(HEADER_PREFIX + name, null)?.let { HeaderCrypto.decrypt(context, it) }?.let { result[name] = it }
    }
    return result
  }

  private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** The credentials preference store. */
  fun store(context: Context): PreferenceStore = storeDelegate.getValue(null, context) as PreferenceStore

  companion object {
    const val PREFS_NAME = "quavatec_widget_server_credentials"
    const val HEADER_PREFIX = "header_"
    const val HEADER_KEYS = "header_keys"

    @JvmField val storeDelegate = PreferenceStoreDelegate(PREFS_NAME)

    @JvmField val instance = SharedDataStore()
  }
}
