/*
 * Runs one of several fixed contact operations through a single suspend function value, with the
 * variant chosen at construction and the contact and any new value passed in a positional argument
 * array. invoke switches on the variant and casts args[0] to Contact. Even variants 0 to 16 and
 * odd variants 19 to 27 write a String taken from args[1] and return the setter's result, while
 * the rest of 1 to 28 read a value without args[1]. Any variant outside 0 to 28 instead sends a
 * Boolean update to a repository on the IO dispatcher and suspends until it finishes.
 */
package unnamed

import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.domain.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The variant picks which contact accessor runs; args[0] is always the contact.
class ContactLookupCoroutine(val variant: Int) : suspend (CoroutineScope, Array<Any?>) -> Any? {

    /**
     * Callers must put the contact first and, for write variants, the new value second; a wrong
     * type makes a cast throw, and a missing value makes indexing throw
     * ArrayIndexOutOfBoundsException.
     */
    override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        // Variants are matched exactly, for example variant 7 reads q0 and variant 8 writes
        // args[1] to q0.
        when (variant) {
            0 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).m0.set(value)
            }
            1 -> {
                return (args[0] as Contact).n0.get()
            }
            2 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).n0.set(value)
            }
            3 -> {
                return (args[0] as Contact).o0.get()
            }
            4 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).o0.set(value)
            }
            5 -> {
                return (args[0] as Contact).p0.get()
            }
            6 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).p0.set(value)
            }
            7 -> {
                return (args[0] as Contact).q0.get()
            }
            8 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).q0.set(value)
            }
            9 -> {
                return (args[0] as Contact).r0.get()
            }
            10 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).r0.set(value)
            }
            11 -> {
                return (args[0] as Contact).t0.get()
            }
            12 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).t0.set(value)
            }
            13 -> {
                return (args[0] as Contact).s0.get()
            }
            14 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).s0.set(value)
            }
            15 -> {
                return (args[0] as Contact).u0.get()
            }
            16 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).u0.set(value)
            }
            17 -> {
                val contact = args[0] as Contact
                // Both the receiver and the argument of load come from the contact itself, so only
                // args[0] is used.
                return contact.Y.load(contact.X)
            }
            18 -> {
                return (args[0] as Contact).v0.get()
            }
            19 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).v0.set(value)
            }
            20 -> {
                return (args[0] as Contact).w0.get()
            }
            21 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).w0.set(value)
            }
            22 -> {
                return (args[0] as Contact).x0.get()
            }
            23 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).x0.set(value)
            }
            24 -> {
                return (args[0] as Contact).y0.get()
            }
            25 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).y0.set(value)
            }
            26 -> {
                return (args[0] as Contact).C0.get()
            }
            27 -> {
                val self = args[0]
                val value = args[1] as String
                return (self as Contact).z0.set(value)
            }
            28 -> {
                return (args[0] as Contact).B0.get()
            }
            else -> {
                val self = args[0]
                // Every variant outside 0 to 28, negative numbers included, reaches this branch,
                // and here args[1] must be a Boolean rather than a String or the cast throws.
                val value = args[1] as Boolean
                val property = (self as Contact).D0
                // The id and the repository both come from D0, so D0 must hold a String id and a
                // repository of type a, or a cast throws before any work is dispatched.
                val id = property.id as String
                val newValue = value
                val update = FlagUpdate(id, newValue)
                val repository = property.repository as a
                // withContext suspends the caller, runs the RepositoryLambda on Dispatchers.IO,
                // and resumes on the caller's dispatcher with that block's result, which invoke
                // then returns.
                return withContext(Dispatchers.IO, RepositoryLambda(update, repository, null, 23))
            }
        }
    }
}
