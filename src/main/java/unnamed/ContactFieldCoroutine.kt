/*
 * Routes one suspend call to a calendar or contact member chosen by a fixed integer given at
 * construction. The caller passes arguments as an untyped array, and invoke casts the first to the
 * receiver (ExpoCalendar for index 0, Contact otherwise) and the second to the record type that
 * member expects. Any unmatched index, including negatives, takes the last branch, which switches
 * to the IO dispatcher.
 */
package unnamed

import expo.modules.calendar.next.ExpoCalendar
import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.fields.AddressRecord
import expo.modules.contacts.next.records.fields.DateRecord
import expo.modules.contacts.next.records.fields.EmailRecord
import expo.modules.contacts.next.records.fields.ExtraNameRecord
import expo.modules.contacts.next.records.fields.PhoneRecord
import expo.modules.contacts.next.records.fields.RelationRecord
import expo.modules.contacts.next.records.fields.UrlAddressRecord
import expo.modules.contacts.next.records.form.EditFormOptions
import expo.modules.kotlin.types.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The index picks which calendar or contact operation runs on the given arguments.
class ContactFieldCoroutine(
    private val index: Int
) {
    /**
     * Arguments are read by position, so a short array throws ArrayIndexOutOfBoundsException and a
     * wrong element type throws ClassCastException before any member runs. The result comes back
     * as Any? for the caller to cast.
     */
    suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        return when (index) {
            0 -> (args[0] as ExpoCalendar).D(args[1] as Either<*, *>, args[2] as Either<*, *>)
            1 -> (args[0] as Contact).E0.m(args[1] as EmailRecord.Existing)
            2 -> (args[0] as Contact).F0.r()
            // In the F0 through K0 groups, the New record goes to a, the Existing record goes to B
            // or m, and r takes no argument. For example, index 12 passes a DateRecord.New to
            // H0.a.
            3 -> (args[0] as Contact).F0.a(args[1] as PhoneRecord.New)
            4 -> (args[0] as Contact).F0.B(args[1] as PhoneRecord.Existing)
            5 -> (args[0] as Contact).F0.m(args[1] as PhoneRecord.Existing)
            6 -> (args[0] as Contact).G0.r()
            7 -> (args[0] as Contact).G0.a(args[1] as AddressRecord.New)
            8 -> (args[0] as Contact).D(args[1] as CreateContactRecord)
            9 -> (args[0] as Contact).G0.B(args[1] as AddressRecord.Existing)
            10 -> (args[0] as Contact).G0.m(args[1] as AddressRecord.Existing)
            11 -> (args[0] as Contact).H0.r()
            12 -> (args[0] as Contact).H0.a(args[1] as DateRecord.New)
            13 -> (args[0] as Contact).H0.B(args[1] as DateRecord.Existing)
            14 -> (args[0] as Contact).H0.m(args[1] as DateRecord.Existing)
            15 -> (args[0] as Contact).K0.r()
            16 -> (args[0] as Contact).K0.a(args[1] as ExtraNameRecord.New)
            17 -> (args[0] as Contact).A0.p()
            18 -> (args[0] as Contact).K0.B(args[1] as ExtraNameRecord.Existing)
            19 -> (args[0] as Contact).K0.m(args[1] as ExtraNameRecord.Existing)
            20 -> (args[0] as Contact).J0.r()
            21 -> (args[0] as Contact).J0.a(args[1] as RelationRecord.New)
            22 -> (args[0] as Contact).J0.B(args[1] as RelationRecord.Existing)
            23 -> (args[0] as Contact).J0.m(args[1] as RelationRecord.Existing)
            24 -> (args[0] as Contact).I0.r()
            25 -> (args[0] as Contact).m0.h()
            26 -> (args[0] as Contact).I0.a(args[1] as UrlAddressRecord.New)
            27 -> (args[0] as Contact).I0.B(args[1] as UrlAddressRecord.Existing)
            28 -> (args[0] as Contact).I0.m(args[1] as UrlAddressRecord.Existing)
            else -> {
                val contact = args[0] as Contact
                // The cast result is discarded, but the cast still throws ClassCastException when
                // args[1] is not EditFormOptions, so contactFieldBlock does not run in that case.
                args[1] as EditFormOptions
                // withContext suspends the caller until contactFieldBlock finishes on the IO
                // dispatcher, then returns its value.
                withContext(Dispatchers.IO) { contactFieldBlock(contact) }
            }
        }
    }
}
