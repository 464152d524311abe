// Stand-in for a camera environment source
package unnamed;

public class EnvironmentSource {}
