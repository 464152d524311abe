// Stand-in for @react-native-picker/picker's view manager (RN library, not served): only its name.
package com.reactnativecommunity.picker;

import com.facebook.react.uimanager.ViewManager;

public final class ReactDialogPickerManager extends ViewManager {
    @Override
    public String getName() {
        return "ReactDialogPicker";
    }
}
