// Stand-in for Material date picker's date validator (flattened): tells whether a day may be picked.
package unnamed;

import android.os.Parcelable;

public interface DateValidator extends Parcelable {
    boolean isValid(long date);
}
