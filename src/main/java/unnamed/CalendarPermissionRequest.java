/*
 * A Function2 that asks for calendar read and write permission through a PermissionPromise. Mode 0
 * uses CalendarPermissions.request and any other mode uses requestOther. The context is read from
 * the locator's app context each time the function is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarPermissionRequest implements Function2 {
    public final int mode;
    public final ServiceLocator locator;

    public CalendarPermissionRequest(ServiceLocator serviceLocator, int i) {
        this.mode = i;
        this.locator = serviceLocator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument must be an array whose first element is a Boolean or null,
                // and the second must be a PermissionPromise. An empty array, a wrong type or a
                // null argument throws before any permission request is made.
                Object[] objArr = (Object[]) obj;
                PermissionPromise promise = (PermissionPromise) obj2;
                objArr.getClass();
                promise.getClass();
                Boolean flag = (Boolean) objArr[0];
                CalendarPermissions.request(this.locator.getAppContext().getContext(), promise, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
                return Unit.INSTANCE;
            default:
                Object[] objArr2 = (Object[]) obj;
                PermissionPromise promise2 = (PermissionPromise) obj2;
                objArr2.getClass();
                promise2.getClass();
                Boolean flag2 = (Boolean) objArr2[0];
                CalendarPermissions.requestOther(this.locator.getAppContext().getContext(), promise2, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
                return Unit.INSTANCE;
        }
    }
}
