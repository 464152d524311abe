// Stand-in for CameraX PreviewView internals (camera-view): a merged listener lambda over a surface request (kind 7: transformation info, 8: surface provided); also React Native's modal request-close listener (its dispatcher, context and view)
package unnamed;

public class EncoderTask implements Runnable, RequestCloseListener {
  public final Object owner;
  public final Object first;
  public final Object second;
  public final int kind;
  /** For the modal close listener: its event dispatcher, context and view. */
  public Object dispatcher;
  public Object context;
  public Object view;

  public EncoderTask(Object owner, Object first, Object second, int kind) {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public void run() {}
}
