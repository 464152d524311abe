// Stands in for expo-contacts (next API) internals: contact field contents, inserts, labels with their
// ContactsContract type codes, the label parsers and the record mapper.
package unnamed

import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import expo.modules.contacts.next.records.ExistingRecord
import expo.modules.contacts.next.records.NewRecord

/** A field read back from the contacts provider. */
interface ContactFieldContent

/** A field that has a row id. */
interface ExistingFieldContent : ContactFieldContent

/** A field to insert for a contact. */
interface ContactInsert

/** Maps one field kind between records and contents. */
interface ContactFieldMapper {
  fun toExistingRecord(content: ExistingFieldContent): ExistingRecord

  fun toNewRecord(newRecord: NewRecord, contactId: String): ContactInsert

  fun toRecordContent(existingRecord: ExistingRecord): ContactFieldContent
}

// Address labels
abstract class AddressLabel(code: Int?, label: String?) : CodedLabel(code, label)
class HomeAddressLabel : AddressLabel(StructuredPostal.TYPE_HOME, "home")
class WorkAddressLabel : AddressLabel(StructuredPostal.TYPE_WORK, "work")
class OtherAddressLabel : AddressLabel(StructuredPostal.TYPE_OTHER, "other")
class CustomAddressLabel(label: String) : AddressLabel(StructuredPostal.TYPE_CUSTOM, label)
class FallbackAddressLabel(label: String?) : AddressLabel(null, label)
class EmptyAddressLabel : AddressLabel(null, null)

// Email labels
class HomeEmailLabel : CodedLabel(Email.TYPE_HOME, "home")
class WorkEmailLabel : CodedLabel(Email.TYPE_WORK, "work")
class MobileEmailLabel : CodedLabel(Email.TYPE_MOBILE, "mobile")
class OtherEmailLabel : CodedLabel(Email.TYPE_OTHER, "other")
class CustomEmailLabel(label: String) : CodedLabel(Email.TYPE_CUSTOM, label)
class FallbackEmailLabel(label: String?) : CodedLabel(null, label)
class EmptyEmailLabel : CodedLabel(null, null)

// Extra name (nickname) labels
abstract class ExtraNameLabel(code: Int?, label: String?) : CodedLabel(code, label)
class DefaultNameLabel : ExtraNameLabel(Nickname.TYPE_DEFAULT, "default")
class OtherNameLabel : ExtraNameLabel(Nickname.TYPE_OTHER_NAME, "otherName")
class MaidenNameLabel : ExtraNameLabel(Nickname.TYPE_MAIDEN_NAME, "maidenName")
class ShortNameLabel : ExtraNameLabel(Nickname.TYPE_SHORT_NAME, "shortName")
class InitialsNameLabel : ExtraNameLabel(Nickname.TYPE_INITIALS, "initials")
class CustomNameLabel(label: String) : ExtraNameLabel(Nickname.TYPE_CUSTOM, label)
class FallbackNameLabel(label: String?) : ExtraNameLabel(null, label)
class EmptyNameLabel : ExtraNameLabel(null, null)

// URL labels
abstract class CodedException2(code: Int?, label: String?) : CodedLabel(code, label)
class HomepageUrlLabel : CodedException2(Website.TYPE_HOMEPAGE, "homepage")
class BlogUrlLabel : CodedException2(Website.TYPE_BLOG, "blog")
class FtpUrlLabel : CodedException2(Website.TYPE_FTP, "ftp")
class HomeUrlLabel : CodedException2(Website.TYPE_HOME, "home")
class WorkUrlLabel : CodedException2(Website.TYPE_WORK, "work")
class OtherUrlLabel : CodedException2(Website.TYPE_OTHER, "other")
class ProfileUrlLabel : CodedException2(Website.TYPE_PROFILE, "profile")
class CustomUrlLabel(label: String) : CodedException2(Website.TYPE_CUSTOM, label)
class FallbackUrlLabel(label: String?) : CodedException2(null, label)
class EmptyUrlLabel : CodedException2(null, null)

/** Label strings back to labels: null is the empty label, an unknown string a custom one. */
object AddressLabelParser {
  @JvmStatic
  fun parse(label: String?): AddressLabel = when (label) {
    null -> EmptyAddressLabel()
    "home" -> HomeAddressLabel()
    "work" -> WorkAddressLabel()
    "other" -> OtherAddressLabel()
    else -> CustomAddressLabel(label)
  }
}

object EmailLabelParser {
  @JvmStatic
  fun parse(label: String?): CodedLabel = when (label) {
    null -> EmptyEmailLabel()
    "home" -> HomeEmailLabel()
    "work" -> WorkEmailLabel()
    "mobile" -> MobileEmailLabel()
    "other" -> OtherEmailLabel()
    else -> CustomEmailLabel(label)
  }
}

object ExtraNameLabelParser {
  @JvmStatic
  fun parse(label: String?): ExtraNameLabel = when (label) {
    null -> EmptyNameLabel()
    "default" -> DefaultNameLabel()
    "otherName" -> OtherNameLabel()
    "maidenName" -> MaidenNameLabel()
    "shortName" -> ShortNameLabel()
    "initials" -> InitialsNameLabel()
    else -> CustomNameLabel(label)
  }
}

object UrlLabelParser {
  @JvmStatic
  fun parse(label: String?): CodedException2 = when (label) {
    null -> EmptyUrlLabel()
    "homepage" -> HomepageUrlLabel()
    "blog" -> BlogUrlLabel()
    "ftp" -> FtpUrlLabel()
    "home" -> HomeUrlLabel()
    "work" -> WorkUrlLabel()
    "other" -> OtherUrlLabel()
    "profile" -> ProfileUrlLabel()
    else -> CustomUrlLabel(label)
  }
}

// Contents of existing fields
class AddressContent(
  @JvmField val id: String,
  @JvmField val street: String?,
  @JvmField val city: String?,
  @JvmField val region: String?,
  @JvmField val postcode: String?,
  @JvmField val country: String?,
  @JvmField val label: AddressLabel,
) : ExistingFieldContent

class EmailContent(@JvmField val id: String, @JvmField val value: String?, @JvmField val label: CodedLabel) :
  ExistingFieldContent

class ExtraNameContent(@JvmField val id: String, @JvmField val value: String?, @JvmField val label: ExtraNameLabel) :
  ExistingFieldContent

class UrlAddressContent(@JvmField val id: String, @JvmField val value: String?, @JvmField val label: CodedException2) :
  ExistingFieldContent

// Inserts for a contact
class AddressInsert(
  @JvmField val contactId: String,
  @JvmField val street: String?,
  @JvmField val city: String?,
  @JvmField val region: String?,
  @JvmField val postcode: String?,
  @JvmField val country: String?,
  @JvmField val label: AddressLabel,
) : ContactInsert

class EmailInsert(@JvmField val contactId: String, @JvmField val value: String?, @JvmField val label: CodedLabel) :
  ContactInsert

class ExtraNameInsert(@JvmField val contactId: String, @JvmField val value: String?, @JvmField val label: ExtraNameLabel) :
  ContactInsert

class UrlAddressInsert(@JvmField val contactId: String, @JvmField val value: String?, @JvmField val label: CodedException2) :
  ContactInsert
