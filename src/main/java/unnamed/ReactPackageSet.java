/*
 * Supplies React Native native modules and view managers for one of six library groups, chosen by
 * the integer passed to the constructor. Both methods switch on the same kind, so each value pairs
 * a module list with a view-manager list. The groups are: 0 markdown views, 1 the SQLite module, 2
 * the performance module, 3 the masked view, 4 the two pickers, and any other value the slider.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.oblador.performance.PerformanceModule;
import com.op.sqlite.OPSQLiteModule;
import com.reactnativecommunity.picker.ReactDialogPickerManager;
import com.reactnativecommunity.picker.ReactDropdownPickerManager;
import com.reactnativecommunity.slider.ReactSliderManager;
import com.swmansion.enriched.markdown.EnrichedMarkdownManager;
import com.swmansion.enriched.markdown.EnrichedMarkdownTextManager;
import com.swmansion.enriched.markdown.input.EnrichedMarkdownTextInputManager;
import com.swmansion.enriched.markdown.slots.EnrichedMarkdownBlockSlotManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

import org.reactnative.maskedview.RNCMaskedViewManager;

public final class ReactPackageSet implements PackageProvider {
    /**
     * Selects the group in both methods; values outside 0 to 4 fall to the default cases.
     */
    public final int kind;

    public ReactPackageSet(int i) {
        this.kind = i;
    }

    @Override // unnamed.PackageProvider
    public final List createNativeModules(ReactApplicationContext reactApplicationContext) {
        switch (this.kind) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return ArrayHelper.listOf(new OPSQLiteModule(reactApplicationContext));
            case 2:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new PerformanceModule(reactApplicationContext));
                return arrayList;
            case 3:
                return Collections.EMPTY_LIST;
            case 4:
                return Collections.EMPTY_LIST;
            default:
                return Collections.EMPTY_LIST;
        }
    }

    @Override // unnamed.PackageProvider
    public final List createViewManagers(ReactApplicationContext reactApplicationContext) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new EnrichedMarkdownTextManager());
                arrayList.add(new EnrichedMarkdownManager());
                arrayList.add(new EnrichedMarkdownTextInputManager());
                arrayList.add(new EnrichedMarkdownBlockSlotManager());
                return arrayList;
            case 1:
                return EmptyList.INSTANCE;
            case 2:
                return Collections.EMPTY_LIST;
            case 3:
                return Arrays.asList(new ViewManager[]{new RNCMaskedViewManager()});
            case 4:
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new ReactDialogPickerManager());
                arrayList2.add(new ReactDropdownPickerManager());
                return arrayList2;
            default:
                return Arrays.asList(new ViewManager[]{new ReactSliderManager()});
        }
    }
}
