// Stand-in for a flattened library interface: a callback with a key and a value.
package unnamed;

import java.io.Serializable;

public interface ma2 {
    void n(Serializable key, Object value);
}
