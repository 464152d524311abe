// Stand-in for a Glance action continuation
package unnamed;

public class ActionContinuation {}
