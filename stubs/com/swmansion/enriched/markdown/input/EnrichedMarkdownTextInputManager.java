// Stand-in for react-native-enriched-markdown's view manager (RN library, not served): only its name.
package com.swmansion.enriched.markdown.input;

import com.facebook.react.uimanager.ViewManager;

public final class EnrichedMarkdownTextInputManager extends ViewManager {
    @Override
    public String getName() {
        return "EnrichedMarkdownTextInput";
    }
}
