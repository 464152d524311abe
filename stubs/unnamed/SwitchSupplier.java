// Stand-in for a supplier chosen by kind (library internals, flattened): kind 19 makes an empty drawable.
package unnamed;

import android.graphics.drawable.ColorDrawable;

public class SwitchSupplier implements Factory {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ColorDrawable(0);
    }
}
