// Stand-in for ML Kit's platform context configuration
package unnamed;

public class PlatformConfig {}
