/*
 * Supplies values lazily through Factory.invoke, with one shared constant for each kind from 0 to
 * 29, all built in the static initializer. Most kinds produce a reflected type from ReflectTypes:
 * Contact, String (nullable or not), primitive boolean, PatchContactRecord, the two EmailRecord
 * variants, JavaScriptObject or DocumentPickerOptions. Kind 26 instead builds a built-ins object,
 * and kind 27 returns an empty collection. Several constants yield identical results, and names do
 * not always match what they produce, so the switch in invoke is the reference for what each
 * constant returns.
 */
package unnamed;

import expo.modules.contacts.next.Contact;
import expo.modules.contacts.next.records.contact.PatchContactRecord;
import expo.modules.contacts.next.records.fields.EmailRecord$Existing;
import expo.modules.contacts.next.records.fields.EmailRecord$New;
import expo.modules.documentpicker.DocumentPickerOptions;
import expo.modules.kotlin.jni.JavaScriptObject;

import java.util.Set;

public final class ReflectTypeProvider implements Factory {
    public static final ReflectTypeProvider BOOLEAN;
    public static final ReflectTypeProvider BUILTIN_SET;
    public static final ReflectTypeProvider CONTACT;
    public static final ReflectTypeProvider CONTACT_ADDRESS;
    public static final ReflectTypeProvider CONTACT_CREATE;
    public static final ReflectTypeProvider CONTACT_DATA;
    public static final ReflectTypeProvider CONTACT_DELETE;
    public static final ReflectTypeProvider CONTACT_GROUP;
    public static final ReflectTypeProvider CONTACT_LOOKUP;
    public static final ReflectTypeProvider CONTACT_NAME;
    public static final ReflectTypeProvider CONTACT_NOTE;
    public static final ReflectTypeProvider CONTACT_PHONE;
    public static final ReflectTypeProvider CONTACT_QUERY;
    public static final ReflectTypeProvider CONTACT_SAVE;
    public static final ReflectTypeProvider CONTACT_UPDATE;
    public static final ReflectTypeProvider DEFAULT_BUILTINS;
    public static final ReflectTypeProvider DOCUMENT_PICKER_OPTIONS;
    public static final ReflectTypeProvider EMAIL_EXISTING;
    public static final ReflectTypeProvider EMAIL_NEW;
    public static final ReflectTypeProvider JAVASCRIPT_OBJECT;
    public static final ReflectTypeProvider PATCH_CONTACT;
    public static final ReflectTypeProvider STRING;
    public static final ReflectTypeProvider STRING_ID;
    public static final ReflectTypeProvider STRING_KEY;
    public static final ReflectTypeProvider STRING_LABEL;
    public static final ReflectTypeProvider STRING_LIST;
    public static final ReflectTypeProvider STRING_PATH;
    public static final ReflectTypeProvider STRING_TITLE;
    public static final ReflectTypeProvider STRING_TYPE;
    public static final ReflectTypeProvider STRING_VALUE;
    /**
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default branch, which
     * is where DOCUMENT_PICKER_OPTIONS (29) ends up.
     */
    public final int kind;

    static {
        // The kind numbers fixed here must stay in step with the case labels in invoke, since the
        // constant names are never consulted.
        CONTACT = new ReflectTypeProvider(0);
        STRING = new ReflectTypeProvider(1);
        CONTACT_LOOKUP = new ReflectTypeProvider(2);
        CONTACT_UPDATE = new ReflectTypeProvider(3);
        STRING_LIST = new ReflectTypeProvider(4);
        CONTACT_DELETE = new ReflectTypeProvider(5);
        PATCH_CONTACT = new ReflectTypeProvider(6);
        CONTACT_CREATE = new ReflectTypeProvider(7);
        STRING_KEY = new ReflectTypeProvider(8);
        CONTACT_QUERY = new ReflectTypeProvider(9);
        CONTACT_SAVE = new ReflectTypeProvider(10);
        BOOLEAN = new ReflectTypeProvider(11);
        CONTACT_GROUP = new ReflectTypeProvider(12);
        CONTACT_NAME = new ReflectTypeProvider(13);
        CONTACT_DATA = new ReflectTypeProvider(14);
        EMAIL_NEW = new ReflectTypeProvider(15);
        CONTACT_PHONE = new ReflectTypeProvider(16);
        EMAIL_EXISTING = new ReflectTypeProvider(17);
        CONTACT_ADDRESS = new ReflectTypeProvider(18);
        CONTACT_NOTE = new ReflectTypeProvider(19);
        STRING_ID = new ReflectTypeProvider(20);
        STRING_TITLE = new ReflectTypeProvider(21);
        STRING_TYPE = new ReflectTypeProvider(22);
        STRING_VALUE = new ReflectTypeProvider(23);
        STRING_LABEL = new ReflectTypeProvider(24);
        JAVASCRIPT_OBJECT = new ReflectTypeProvider(25);
        DEFAULT_BUILTINS = new ReflectTypeProvider(26);
        BUILTIN_SET = new ReflectTypeProvider(27);
        STRING_PATH = new ReflectTypeProvider(28);
        DOCUMENT_PICKER_OPTIONS = new ReflectTypeProvider(29);
    }

    public ReflectTypeProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.Factory
    public final Object invoke() {
        // This switch keeps no cache, so each call computes its value again; kind 26 returns a
        // new, separately initialized built-ins object every time.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 3, 5, 7, 9, 10, 12, 13, 14, 16, 18 and 19 all return the non-null
                // Contact type, whatever their constant names say.
                return ReflectTypes.typeOf(Contact.class);
            case 1:
                // Kinds 1, 4, 8 and 24 give a nullable String type, while kinds 20 to 23 and 28
                // give a non-null one. A caller that relies on nullability must pick the matching
                // constant.
                return ReflectTypes.nullableTypeOf(String.class);
            case 2:
                return ReflectTypes.typeOf(Contact.class);
            case 3:
                return ReflectTypes.typeOf(Contact.class);
            case 4:
                // STRING_LIST yields a single nullable String type, not a list type.
                return ReflectTypes.nullableTypeOf(String.class);
            case 5:
                return ReflectTypes.typeOf(Contact.class);
            case 6:
                return ReflectTypes.typeOf(PatchContactRecord.class);
            case 7:
                return ReflectTypes.typeOf(Contact.class);
            case 8:
                return ReflectTypes.nullableTypeOf(String.class);
            case 9:
                return ReflectTypes.typeOf(Contact.class);
            case 10:
                return ReflectTypes.typeOf(Contact.class);
            case 11:
                // Boolean.TYPE is the primitive boolean class, so this type differs from one built
                // from Boolean.class.
                return ReflectTypes.typeOf(Boolean.TYPE);
            case 12:
                return ReflectTypes.typeOf(Contact.class);
            case 13:
                return ReflectTypes.typeOf(Contact.class);
            case 14:
                return ReflectTypes.typeOf(Contact.class);
            case 15:
                return ReflectTypes.typeOf(EmailRecord$New.class);
            case 16:
                return ReflectTypes.typeOf(Contact.class);
            case 17:
                return ReflectTypes.typeOf(EmailRecord$Existing.class);
            case 18:
                return ReflectTypes.typeOf(Contact.class);
            case 19:
                return ReflectTypes.typeOf(Contact.class);
            case 20:
                return ReflectTypes.typeOf(String.class);
            case 21:
                return ReflectTypes.typeOf(String.class);
            case 22:
                return ReflectTypes.typeOf(String.class);
            case 23:
                return ReflectTypes.typeOf(String.class);
            case 24:
                return ReflectTypes.nullableTypeOf(String.class);
            case 25:
                return ReflectTypes.typeOf(JavaScriptObject.class);
            case 26: {
                // Creates a StandardBuiltIns backed by a NamedStorage labelled DefaultBuiltIns and
                // initializes it before returning it, so callers receive an object that is ready
                // to use.
                BuiltIns builtIns = new StandardBuiltIns(new NamedStorage("DefaultBuiltIns"));
                builtIns.initialize();
                return builtIns;
            }
            case 27: {
                Set names = BuiltinNames.values;
                // Returns the shared EmptyCollection.INSTANCE.
                return EmptyCollection.INSTANCE;
            }
            case 28:
                return ReflectTypes.typeOf(String.class);
            default:
                // Kind 29 and any unlisted kind return the DocumentPickerOptions type.
                return ReflectTypes.typeOf(DocumentPickerOptions.class);
        }
    }
}
