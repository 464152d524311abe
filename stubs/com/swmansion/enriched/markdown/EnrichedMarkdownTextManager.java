// Stand-in for react-native-enriched-markdown's view manager (RN library, not served): only its name.
package com.swmansion.enriched.markdown;

import com.facebook.react.uimanager.ViewManager;

public final class EnrichedMarkdownTextManager extends ViewManager {
    @Override
    public String getName() {
        return "EnrichedMarkdownText";
    }
}
