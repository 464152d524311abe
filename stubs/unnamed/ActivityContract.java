// Stand-in for androidx.activity's ActivityResultContract (activity internals, flattened): the intent for an input and how a result reads.
package unnamed;

import android.content.Intent;
import java.io.Serializable;

public interface ActivityContract {
    default Intent createEditIntent(ContractContext context, Serializable input) {
        return null;
    }

    default Object isActivityResultOk(Serializable input, int resultCode, Intent intent) {
        return Boolean.valueOf(resultCode == -1);
    }
}
