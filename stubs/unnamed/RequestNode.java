// Stand-in for a Compose runtime request list node
package unnamed;

public class RequestNode {}
