/*
 * Reports whether a throwable's class, or any of its superclasses up to Object, has the checked
 * canonical name, so subclasses also match.
 */
package unnamed;

public abstract class CancellationUtil {
    public static final boolean isProcessCanceled(Throwable th) {
        Class<?> clCls = th.getClass();
        do {
            if (PathUtilsKt.equalsNullable(clCls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            clCls = clCls.getSuperclass();
        } while (clCls != null);
        return false;
    }
}
