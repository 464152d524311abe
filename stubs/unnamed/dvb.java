// Stand-in for a Kotlin statement adapter under a flattened name: drops the int a logging call returns.
package unnamed;

public final class dvb {
    private dvb() {
    }

    public static void b(int ignored) {
    }
}
