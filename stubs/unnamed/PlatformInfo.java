// Stand-in for protobuf-lite's Android check (flattened name): whether the Android runtime is present
package unnamed;

public final class PlatformInfo {
    private PlatformInfo() {
    }

    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
