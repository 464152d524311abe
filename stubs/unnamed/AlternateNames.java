// Stand-in for kotlinx-serialization's JsonNames annotation (flattened name): other names an element is read under.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
    String[] names();
}
