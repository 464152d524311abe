/*
 * Abstract adapter over a transition framework in which transitions are passed as plain Objects.
 * Subclasses implement targeting, merging, cloning, name replacement and scheduling, and say
 * through canHandle and isSupported whether they apply. The optional hooks clearTransition,
 * setCallback and setProgress do nothing by default, and createTransitionContext returns null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitionImpl {
    public abstract void addTarget(@NonNull View view, @Nullable Object transition);

    public abstract void addTargets(@NonNull Object transition, @Nullable ArrayList views);

    public abstract void beginDelayedTransition(@NonNull ViewGroup sceneRoot, @NonNull Object transition);

    public abstract boolean canHandle(@NonNull Object transition);

    public abstract Object cloneTransition(@Nullable Object transition);

    public void clearTransition(@Nullable Object transition) {
    }

    @Nullable
    public Object createTransitionContext(@NonNull ViewGroup sceneRoot, @Nullable Object decor) {
        return null;
    }

    public abstract boolean hasTransition(@NonNull Object transition);

    public abstract boolean isSupported();

    public abstract Object mergeTransitions(@Nullable Object first, @Nullable Object second);

    public abstract Object mergeTransitionsTogether(@Nullable Object a, @Nullable Object b);

    public abstract void replaceTargets(Object transition, @NonNull View view, @Nullable ArrayList arr);

    public abstract void replaceSharedElementTargets(Object transition, Object sharedTransition, @Nullable ArrayList arr);
    public abstract void clearValues(Object decor);

    public abstract void scheduleTransition(@NonNull FragmentRef ref, @Nullable Object transition, @NonNull CancelSignal scene, @NonNull Runnable r);
    public abstract void replaceNames(@Nullable ArrayList exitingNames, @Nullable ArrayList enteringNames);

    /**
     * A null list counts as empty.
     */
    public static boolean isNullOrEmpty(@Nullable List list) {
     return list == null || list.isEmpty();
    }

    /**
     * By default the completion runs at once with no animation; f must be a CompletionTask or the
     * cast throws ClassCastException.
     */
    public void runTransition(@NonNull Object transition, @NonNull CancelSignal scene, @NonNull TransitionOptions options, @NonNull Runnable f) {
        ((CompletionTask) f).run();
    }

    public void setCallback(@NonNull Object transition, @NonNull TransitionCallback callback) {
    }

    public void setProgress(@NonNull Object transition, float timeOffset) {
    }
}
