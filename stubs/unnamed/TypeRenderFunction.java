// Stand-in for a kotlin-reflect renderer lambda: renders a type with the renderer
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeRenderFunction implements Function1<Object, Object> {
  public final DeclarationRenderer renderer;
  public final int kind;

  public TypeRenderFunction(DeclarationRenderer renderer, int kind) {
    this.renderer = renderer;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object type) {
    return renderer.renderType((TypeRef) type);
  }
}
