// Stand-in for a grouped request command of CameraX pipe internals (flattened): its request and member streams.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class GroupRequest implements QueuedCommand {
    public static class Request {
        public String id;
        public boolean completed;
        public Object value;

        public void complete(Object value) {
            this.value = value;
            completed = true;
        }
    }

    public final Request request = new Request();
    public Collection members = new ArrayList();
}
