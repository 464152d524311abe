// Stand-in for expo-modules-core's record-id annotation (flattened name), put on the id property of a record.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RecordId {
}
