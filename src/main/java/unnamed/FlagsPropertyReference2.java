/*
 * A property reference whose get reads the flags field of a FlagsHolder. The static block builds
 * one instance with that name and getter signature and keeps no reference to it.
 */
package unnamed;

public final class FlagsPropertyReference2 extends PropertyReference1Base {
    public static final int VARIANT;

    static {
        VARIANT = 0;
        new FlagsPropertyReference2(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    public FlagsPropertyReference2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException if obj is not a FlagsHolder.
        return ((FlagsHolder) obj).flags;
    }
}
