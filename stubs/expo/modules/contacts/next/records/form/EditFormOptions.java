// Stand-in for expo-contacts (next API): the options record of the contact edit form, as callers name it.
package expo.modules.contacts.next.records.form;

public final class EditFormOptions {
}
