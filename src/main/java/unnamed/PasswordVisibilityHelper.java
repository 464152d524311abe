/*
 * Keeps a TextView's transformation method and input filters in step with one flag. d sets the
 * flag and reapplies both; c reapplies only the transformation, and only when it is passed true.
 * While the flag is on, e wraps the current method in fo2 and a appends this helper's xn2 filter.
 * While it is off, e unwraps fo2 and a strips xn2 filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityHelper extends hac {
    public final TextView textView;
    /**
     * Starts true, and only d changes it.
     */
    public boolean transformationEnabled;
    public final xn2 filter;

    public PasswordVisibilityHelper(TextView textView) {
        this.textView = textView;
        this.transformationEnabled = true;
        this.filter = new xn2(textView);
    }

    @Override
    public final InputFilter[] a(InputFilter[] filters) {
        if (!this.transformationEnabled) {
            // Removal pass: the SparseArray records the index of every xn2 filter, not only this
            // helper's own. Example: [A, xn2, B] gives [A, B]; when nothing matches, the same
            // array is returned.
            SparseArray matches = new SparseArray(1);
            for (int index = 0; index < filters.length; index++) {
                InputFilter inputFilter = filters[index];
                if (inputFilter instanceof xn2) {
                    matches.put(index, inputFilter);
                }
            }
            if (matches.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - matches.size()];
            int next = 0;
            for (int index = 0; index < length; index++) {
                if (matches.indexOfKey(index) < 0) {
                    remaining[next] = filters[index];
                    next++;
                }
            }
            return remaining;
        }
        int length2 = filters.length;
        int index = 0;
        // Add pass: the helper's own filter is appended once, found by identity; if it is already
        // present, the input array is returned unchanged. Example: [A] gives [A, own].
        while (true) {
            xn2 ownFilter = this.filter;
            if (index >= length2) {
                InputFilter[] extended = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, extended, 0, length2);
                extended[length2] = ownFilter;
                return extended;
            }
            if (filters[index] != ownFilter) {
                index++;
            } else {
                return filters;
            }
        }
    }

    @Override
    public final boolean b() {
        return this.transformationEnabled;
    }

    @Override
    public final void c(boolean enabled) {
        if (enabled) {
            TextView tv = this.textView;
            tv.setTransformationMethod(this.e(tv.getTransformationMethod()));
        }
    }

    @Override
    public final void d(boolean enabled) {
        this.transformationEnabled = enabled;
        TextView tv = this.textView;
        tv.setTransformationMethod(this.e(tv.getTransformationMethod()));
        tv.setFilters(this.a(tv.getFilters()));
    }

    @Override
    public final TransformationMethod e(TransformationMethod transformationMethod) {
        if (this.transformationEnabled) {
            // An existing fo2 or a PasswordTransformationMethod is kept as it is, so fo2 wrappers
            // are never nested.
            if (transformationMethod instanceof fo2) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new fo2(transformationMethod);
        }
        if (transformationMethod instanceof fo2) {
            // Unwrapping returns the method that fo2 holds in x.
            return ((fo2) transformationMethod).x;
        }
        return transformationMethod;
    }
}
