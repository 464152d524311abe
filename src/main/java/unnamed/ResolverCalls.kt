/*
 * Wraps ContentResolver calls as suspend functions that run on the IO dispatcher and return the
 * raw resolver result as Any?. It also builds an autofill tagged value for a view.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.autofill.AutofillId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ResolverCalls {
    @JvmStatic
    fun autofillNode(view: View): TaggedValue? =
        if (Build.VERSION.SDK_INT >= 26) {
            val autofillId: AutofillId? = view.autofillId
            TaggedValue(11, autofillId)
        } else {
            null
        }

    @JvmStatic
    suspend fun applyBatch(resolver: ContentResolver, operations: ArrayList<ContentProviderOperation>): Any? =
        withContext(Dispatchers.IO) { resolver.applyBatch(MediaStore.AUTHORITY, operations) }

    @JvmStatic
    suspend fun query(resolver: ContentResolver, uri: Uri): Any? =
        withContext(Dispatchers.IO) { resolver.query(uri, null, null, null, null) }

    @JvmStatic
    suspend fun insert(resolver: ContentResolver, uri: Uri, values: ContentValues): Any? =
        withContext(Dispatchers.IO) { resolver.insert(uri, values) }

    @JvmStatic
    suspend fun queryFiltered(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
    ): Any? =
        withContext(Dispatchers.IO) { resolver.query(uri, projection, selection, selectionArgs, null) }

    @JvmStatic
    suspend fun update(
        resolver: ContentResolver,
        uri: Uri,
        values: ContentValues,
    ): Any? =
        withContext(Dispatchers.IO) { resolver.update(uri, values, null, null) }
}
