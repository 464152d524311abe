/*
 * Runs once per display frame for the native animated module: it clears the module's
 * enqueued-frame flag, advances the nodes with the frame time only when there are updated nodes or
 * running animations, and then schedules the next frame.
 */
package unnamed;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactApplicationContext;

public final class AnimatedFrameCallback extends GuardedFrameCallback {
  public final NativeAnimatedModule module;
  
  public AnimatedFrameCallback(ReactApplicationContext reactContext, NativeAnimatedModule animatedModule) {
    super(reactContext);
    this.module = animatedModule;
  }
  
  @Override
  public final void doFrameGuarded(long frameTimeNanos) {
    NativeAnimatedModule module = this.module;
    try {
      module.enqueuedAnimationOnFrame = false;
      NodesManager nodesManager = module.getNodesManager();
      // With no nodes manager the method returns before re-enqueueing, so the frame loop stops
      // here.
      if (nodesManager == null) {
        return;
      }
      if (nodesManager.updatedNodes.size() > 0 || nodesManager.activeAnimations.size() > 0) {
        nodesManager.updateNodes(frameTimeNanos);
      }
      module.enqueueFrameCallback();
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
  }
}
