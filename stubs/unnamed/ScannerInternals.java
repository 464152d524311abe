// Stand-in for an ML Kit barcode scanner internal that the scanner helper creates next to its options; none of its members is called.
package unnamed;

public class ScannerInternals {
}
