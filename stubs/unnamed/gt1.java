// Stand-in for a flattened library type: a key whose y field names the entry it stands for.
package unnamed;

import java.io.Serializable;

public class gt1 implements Serializable {
    public Object y;
}
