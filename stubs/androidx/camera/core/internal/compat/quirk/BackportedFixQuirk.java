// Stand-in for CameraX camera-core 1.6's BackportedFixQuirk (not on the class path; callers read a minified static).
package androidx.camera.core.internal.compat.quirk;

import unnamed.QuirkDescriptor;

public class BackportedFixQuirk {
    public static QuirkDescriptor a;
}
