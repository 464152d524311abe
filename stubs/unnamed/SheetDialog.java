// Stand-in for Material's bottom sheet dialog as react-native-screens holds it (flattened): the dialog that shows
// the sheet.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
