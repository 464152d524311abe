// Stand-in for the ML Kit document-scanner request
package unnamed;

import java.io.Serializable;

public class ScanRequest implements Serializable {}
