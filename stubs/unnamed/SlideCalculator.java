// Stand-in for androidx.transition's Slide internals (the slide calculator, flattened): where a view slides to when it leaves its scene.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface SlideCalculator {
    float offsetX(ViewGroup sceneRoot, View view);

    float offsetY(ViewGroup sceneRoot, View view);
}
