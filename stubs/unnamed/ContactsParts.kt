// Stand-ins for expo-contacts' internals (flattened names): the contacts reader, a page of contacts, its serializer, the promise and the permission error.
package unnamed

import android.content.ContentResolver
import android.provider.ContactsContract

/** Reads contacts from [resolver]. */
class ContactsReader(@JvmField val resolver: ContentResolver) {
  /** A page of [size] contacts from [offset] whose rows match [selection] with [args], in [sort] order (display name by default). */
  fun queryContacts(offset: Int, size: Int, args: Array<String>?, selection: String?, fields: Set<String>?, sort: String?): ContactPage {
    val where = selection?.let { "$it LIKE ?" }
    val contacts = ArrayList<ContactRecord>()
    var total = 0
    resolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), where, args, ContactsContract.Contacts.DISPLAY_NAME)?.use { cursor ->
      total = cursor.count
      if (cursor.moveToPosition(offset)) {
        do {
          contacts.add(ContactRecord().apply { displayName = cursor.getString(0) })
        } while (contacts.size < size && cursor.moveToNext())
      }
    }
    val hasNext = offset + contacts.size < total
    return ContactPage(contacts, hasNext, offset > 0, total)
  }

  companion object {
    /** The contact with [id], or null when there is none. */
    @JvmStatic
    fun getContactById(reader: ContactsReader, id: String, fields: Set<String>?): ContactRecord? =
      reader.resolver.query(
        ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts.DISPLAY_NAME),
        ContactsContract.Contacts._ID + " = ?", arrayOf(id), null,
      )?.use { cursor -> if (cursor.moveToFirst()) ContactRecord().apply { displayName = cursor.getString(0) } else null }
  }
}

/** One page of a contacts query. */
class ContactPage(@JvmField val data: List<*>, @JvmField val hasNextPage: Boolean, @JvmField val hasPreviousPage: Boolean, @JvmField val total: Int)

object ContactsSerializer {
  /** [page] as the map handed to JavaScript. */
  @JvmStatic
  fun serialize(page: ContactPage, fields: Set<String>?): Any =
    mapOf(
      "data" to page.data.map { mapOf("name" to (it as ContactRecord).displayName) },
      "hasNextPage" to page.hasNextPage,
      "hasPreviousPage" to page.hasPreviousPage,
      "total" to page.total,
    )
}

/** The promise a module function settles. */
fun interface PromiseHandle {
  fun resolve(value: Any?)
}

/** A call lacked [permission]. */
class MissingPermissionException(@JvmField val permission: String, cause: Throwable?) :
  RuntimeException("Missing $permission permission", cause)
