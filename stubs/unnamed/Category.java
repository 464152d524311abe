// Stand-in for the Kotlin metadata's class kind (kotlin.Metadata.k, flattened): the kinds by code.
package unnamed;

public enum Category {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTI_FILE_CLASS_FACADE(4),
    MULTI_FILE_CLASS_PART(5);

    public static final Category INSTANCE = UNKNOWN;
    public static final java.util.Map<Integer, Category> LOOKUP = new java.util.HashMap<>();

    static {
        for (Category category : values()) {
            LOOKUP.put(category.code, category);
        }
    }

    public final int code;

    Category(int code) {
        this.code = code;
    }
}
