// Stand-in for expo-modules-core's required-field record annotation (flattened name).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredField {
}
