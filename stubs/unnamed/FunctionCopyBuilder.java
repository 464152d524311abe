// Stand-in for kotlin-reflect descriptor internals: the copy builder of a function descriptor
package unnamed;

import java.util.List;

public interface FunctionCopyBuilder extends DeclarationCopyBuilder {
  /**
   * Each setter here ignores its argument and returns this, so build() reflects no change;
   * kotlin-reflect's copy builder records each setting.
   */
  default FunctionCopyBuilder withOwner(Declaration owner) { return this; }
  default FunctionCopyBuilder withName(Identifier name) { return this; }
  default FunctionCopyBuilder withParameters(List parameters) { return this; }
  default FunctionCopyBuilder withFlags(int flags) { return this; }
  default FunctionCopyBuilder withReceiver(ReceiverParameter receiver) { return this; }
  default FunctionCopyBuilder withAnnotations(AnnotationList annotations) { return this; }
  default FunctionCopyBuilder withVisibility(Visibility visibility) { return this; }
  default FunctionCopyBuilder withModality(Modality modality) { return this; }
  default FunctionCopyBuilder withReturnType(TypeRef type) { return this; }
  default FunctionCopyBuilder setCopyOverrides() { return this; }
  default FunctionCopyBuilder setHidden() { return this; }
  default FunctionCopyBuilder setPreserveSource() { return this; }
  default FunctionCopyBuilder setSignatureChange() { return this; }
  default FunctionCopyBuilder setDropOriginal() { return this; }
  default FunctionCopyBuilder setHiddenForResolution() { return this; }
  default FunctionCopyBuilder setSubstituted() { return this; }

  /** The copied function. */
  FunctionDecl build();
}
