// Stand-in for a Compose suspend lambda body (content collected at a vertical scale)
package unnamed;

public class ContentBlock {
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
}
