/*
 * Keeps reporting the wrapped animation as running until run has called endViewTransition on the
 * parent. run is reached two ways: from the post made in the constructor and, once the animation
 * completes, from a one-shot pre-draw listener.
 */
package unnamed;

import androidx.core.view.OneShotPreDrawListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

// Ends the child's view transition on the parent once the wrapped animation has finished.
public final class EndTransitionAnimationSet extends AnimationSet implements Runnable {
  public final ViewGroup parent;
  public final View child;
  public boolean pending = true;
  public boolean finished;
  public boolean ended;

  public EndTransitionAnimationSet(Animation animation, ViewGroup parent, View child) {
    super(false);
    this.parent = parent;
    this.child = child;
    addAnimation(animation);
    parent.post(this);
  }

  @Override
  public final boolean getTransformation(long animationTime, Transformation t) {
    pending = true;
    if (finished) return !ended;
    if (!super.getTransformation(animationTime, t)) {
      finished = true;
      OneShotPreDrawListener.add(parent, this);
    }
    return true;
  }

  @Override
  public final boolean getTransformation(long animationTime, Transformation t, float interpolatorResult) {
    pending = true;
    if (finished) return !ended;
    if (!super.getTransformation(animationTime, t, interpolatorResult)) {
      finished = true;
      OneShotPreDrawListener.add(parent, this);
    }
    return true;
  }

  @Override
  public final void run() {
    // Ends when the animation finished or when no frame asked for a transformation since the last
    // post, as for a view that is never drawn; otherwise clears pending and checks again after
    // another post.
    if (finished || !pending) {
      parent.endViewTransition(child);
      ended = true;
    } else {
      pending = false;
      parent.post(this);
    }
  }
}
