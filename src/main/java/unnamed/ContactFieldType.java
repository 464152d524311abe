/*
 * Each call to invoke returns a reflected type description chosen by the instance's index. Indices
 * 1, 5, 8, 11, 14, 18, 21, 24 and 27 give a nullable String, index 3 gives a Set of ContactField,
 * and every other index gives the Contact type. The thirty shared constants cover indices 0
 * through 29. Each constant's name prefix matches the type the switch yields for its index.
 * Callers reach the method through the ValueFactory interface.
 */
package unnamed;

import expo.modules.contacts.next.Contact;
import expo.modules.contacts.next.records.fields.ContactField;

import java.util.Set;

public final class ContactFieldType
        implements ValueFactory {
    /**
     * Each constant's number is the index passed to the constructor. For example,
     * CONTACT_FIELD_SET_3 stores 3, so invoke returns the Set-of-ContactField type. CONTACT_2
     * stores 2, which has no case of its own and falls to default.
     */
    public static final ContactFieldType CONTACT_0 = new ContactFieldType(0);
    public static final ContactFieldType STRING_1 = new ContactFieldType(1);
    public static final ContactFieldType CONTACT_2 = new ContactFieldType(2);
    public static final ContactFieldType CONTACT_FIELD_SET_3 = new ContactFieldType(3);
    public static final ContactFieldType CONTACT_4 = new ContactFieldType(4);
    public static final ContactFieldType STRING_5 = new ContactFieldType(5);
    public static final ContactFieldType CONTACT_6 = new ContactFieldType(6);
    public static final ContactFieldType CONTACT_7 = new ContactFieldType(7);
    public static final ContactFieldType STRING_8 = new ContactFieldType(8);
    public static final ContactFieldType CONTACT_9 = new ContactFieldType(9);
    public static final ContactFieldType CONTACT_10 = new ContactFieldType(10);
    public static final ContactFieldType STRING_11 = new ContactFieldType(11);
    public static final ContactFieldType CONTACT_12 = new ContactFieldType(12);
    public static final ContactFieldType CONTACT_13 = new ContactFieldType(13);
    public static final ContactFieldType STRING_14 = new ContactFieldType(14);
    public static final ContactFieldType CONTACT_15 = new ContactFieldType(15);
    public static final ContactFieldType CONTACT_16 = new ContactFieldType(16);
    public static final ContactFieldType CONTACT_17 = new ContactFieldType(17);
    public static final ContactFieldType STRING_18 = new ContactFieldType(18);
    public static final ContactFieldType CONTACT_19 = new ContactFieldType(19);
    public static final ContactFieldType CONTACT_20 = new ContactFieldType(20);
    public static final ContactFieldType STRING_21 = new ContactFieldType(21);
    public static final ContactFieldType CONTACT_22 = new ContactFieldType(22);
    public static final ContactFieldType CONTACT_23 = new ContactFieldType(23);
    public static final ContactFieldType STRING_24 = new ContactFieldType(24);
    public static final ContactFieldType CONTACT_25 = new ContactFieldType(25);
    public static final ContactFieldType CONTACT_26 = new ContactFieldType(26);
    public static final ContactFieldType STRING_27 = new ContactFieldType(27);
    public static final ContactFieldType CONTACT_28 = new ContactFieldType(28);
    public static final ContactFieldType CONTACT_29 = new ContactFieldType(29);
    /**
     * Selects the switch branch in invoke. It is not range-checked, so any value outside the
     * listed cases, including a negative one, yields the Contact type.
     */
    public final int index;

    public ContactFieldType(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            // The default label comes first but still runs only when no case label matches. Every
            // index without its own case, such as 0, 2 or 29, lands here.
            default:
                return TypeReflection.typeOf(Contact.class);
            case 1:
                return TypeReflection.nullableTypeOf(String.class);
            case 3:
                {
                    TypeProjection projection = TypeProjection.INSTANCE;
                    // Builds Set parameterized by the ContactField type, which
                    // ProjectionFactory.of wraps as the single type argument.
                    return TypeReflection.typeOfWithArgument(Set.class, ProjectionFactory.of(TypeReflection.typeOf(ContactField.class)));
                }
            case 5:
                return TypeReflection.nullableTypeOf(String.class);
            case 8:
                return TypeReflection.nullableTypeOf(String.class);
            case 11:
                return TypeReflection.nullableTypeOf(String.class);
            case 14:
                return TypeReflection.nullableTypeOf(String.class);
            case 18:
                return TypeReflection.nullableTypeOf(String.class);
            case 21:
                return TypeReflection.nullableTypeOf(String.class);
            case 24:
                return TypeReflection.nullableTypeOf(String.class);
            case 27:
                return TypeReflection.nullableTypeOf(String.class);
        }
    }
}
