// Stand-in for the ML Kit document-scanner result
package unnamed;

public class ScanResult {}
