// Stand-in for a Compose suspend lambda body (content collected at a vertical scale)
package unnamed;

public class ContentBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final float scaleY;
  public final Object owner;
  public final ContentScope content;
  public final Object completion;

  public ContentBlock(float scaleY, Object owner, ContentScope content, Object completion) {
    this.scaleY = scaleY;
    this.owner = owner;
    this.content = content;
    this.completion = completion;
  }

  /** Runs the body in the given scope; with no Compose content here, it finishes at once. */
  @Override
  public Object invoke(Object scope, Object continuation) {
    return kotlin.Unit.INSTANCE;
  }
}
