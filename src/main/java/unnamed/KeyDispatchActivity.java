/*
 * Activity that passes key events through KeyEventDispatcher so listeners on the decor view see
 * them before the view hierarchy, and that reports lifecycle events through ReportFragment into
 * its own LifecycleRegistry.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ReportFragment;

public abstract class KeyDispatchActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
   public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      View decorView = this.getWindow().getDecorView();
      // Events consumed before the hierarchy stop here; otherwise the dispatcher is given this
      // activity as the component, which it calls back through superDispatchKeyEvent.
      if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
         return true;
      }
      return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      View decorView = this.getWindow().getDecorView();
      if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
         return true;
      }
      return super.dispatchKeyShortcutEvent(event);
   }

   /**
    * Goes straight to Activity's own dispatch, so the dispatcher's callback does not re-enter the
    * override above.
    */
   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      return super.dispatchKeyEvent(event);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      int version = Build.VERSION.SDK_INT;
      ReportFragment.injectIfNeededIn(this);
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      LifecycleRegistry registry = this.lifecycleRegistry;
      registry.enforceMainThreadIfNeeded("setCurrentState");
      // The registry moves to CREATED before the state is saved, after the main-thread check the
      // registry applies when it enforces one.
      registry.setCurrentState(LifecycleState.CREATED);
      super.onSaveInstanceState(bundle);
   }
}
