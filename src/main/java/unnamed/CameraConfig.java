/*
 * Immutable value that groups the context, thread configuration and interop configuration supplied
 * by the caller with metadata, backend and flag objects the constructor builds itself. equals
 * compares all six fields, while hashCode and toString combine and format them.
 */
package unnamed;

import android.content.Context;
import unnamed.CameraComponent.ThreadConfig;

/**
 * Data class for camera subsystem configuration.
 */
public final class CameraConfig {

    public final Context appContext;
    public final ThreadConfig threadConfig;
    public final CancelListener backendConfig;
    public final CameraMetadataConfig metadataConfig;
    public final CameraInteropConfig interopConfig;
    public final CameraFlags flags;

    public CameraConfig(Context appContext, ThreadConfig threadConfig, CameraInteropConfig interopConfig) {
        // These three values are not parameters: every instance creates fresh ones from the same
        // fixed arguments, 9 and 14.
        CameraMetadataConfig cameraMetadataConfig = new CameraMetadataConfig(9);
        CancelListener cameraBackendConfig = new CancelListener(14);
        CameraFlags flags = new CameraFlags();

        this.appContext = appContext;
        this.threadConfig = threadConfig;
        this.metadataConfig = cameraMetadataConfig;
        this.backendConfig = cameraBackendConfig;
        this.interopConfig = interopConfig;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once. Otherwise the other object must be a
        // CameraConfig whose six fields all compare equal through equalsNullable.
        if (this != obj) {
            if (obj instanceof CameraConfig) {
                CameraConfig config = (CameraConfig) obj;
                if (PathUtilsKt.equalsNullable(this.appContext, config.appContext)
                        && PathUtilsKt.equalsNullable(this.threadConfig, config.threadConfig)
                        && PathUtilsKt.equalsNullable(this.metadataConfig, config.metadataConfig)
                        && PathUtilsKt.equalsNullable(this.backendConfig, config.backendConfig)
                        && PathUtilsKt.equalsNullable(this.interopConfig, config.interopConfig)
                        && PathUtilsKt.equalsNullable(this.flags, config.flags)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with the usual multiply-by-31 step, so a null appContext
        // or any other null hashed field makes hashCode throw NullPointerException.
        int hash = (this.appContext.hashCode() * 31) + this.threadConfig.hashCode();
        int hash2 = (hash * 31) + this.metadataConfig.hashCode();
        int hash3 = (hash2 * 31) + this.backendConfig.hashCode();
        int hash4 = (hash3 * 31) + this.interopConfig.hashCode();
        // flags is only null-checked, and its contents never enter the hash. The last step
        // multiplies by 961 (31 squared), adds the hash of false, then multiplies by 31 once more.
        this.flags.getClass();
        return ((Boolean.hashCode(false) + (hash4 * 961)) * 31);
    }

    @Override
    public final String toString() {
        // imageSources and platformApiCompat are not fields of this class and always print as
        // null.
        return "Config(appContext=" + this.appContext + ", threadConfig=" + this.threadConfig + ", cameraMetadataConfig=" + this.metadataConfig + ", cameraBackendConfig=" + this.backendConfig + ", cameraInteropConfig=" + this.interopConfig + ", imageSources=null, flags=" + this.flags + ", platformApiCompat=null)";
    }
}
