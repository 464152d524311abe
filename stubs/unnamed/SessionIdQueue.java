// Stand-in for a session id queue
package unnamed;

import java.util.ArrayDeque;

public class SessionIdQueue extends ArrayDeque<Object> {}
