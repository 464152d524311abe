/*
 * ModuleError subtype created with the Kotlin class for CalendarPermissions.
 */
package unnamed;

public final class TypedSupport extends ModuleError {
    public TypedSupport() {
        super(Reflection.factory.getOrCreateKotlinClass(CalendarPermissions.class));
    }
}
