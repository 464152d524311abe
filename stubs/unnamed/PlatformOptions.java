// Stand-in for ML Kit's scanner options
package unnamed;

public class PlatformOptions {}
