// Stand-in for kotlin-reflect descriptor internals: a function descriptor as the declaration renderer reads it
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FunctionDecl extends CallableDecl {
  public Modality modality = Modality.FINAL;
  public TypeRef returnType;
  public ReceiverParameter extensionReceiver;
  public final List contextReceiverParameters = new ArrayList();
  public final Collection overridden = new ArrayList();
  public boolean operator;
  public boolean infix;
  public boolean tailrec;
  public boolean suspend;
  public boolean inline;
  public boolean hiddenToOvercomeSignatureClash;
  public boolean hiddenForResolutionEverywhereBesideSupercalls;

  public Modality getModality() { return modality; }
  public TypeRef getReturnType() { return returnType; }
  public ReceiverParameter getExtensionReceiver() { return extensionReceiver; }
  public List getContextReceiverParameters() { return contextReceiverParameters; }
  public Collection getOverridden() { return overridden; }
  public boolean isOperator() { return operator; }
  public boolean isInfix() { return infix; }
  public boolean isTailrec() { return tailrec; }
  public boolean isSuspend() { return suspend; }
  public boolean isInline() { return inline; }
  public boolean isHiddenToOvercomeSignatureClash() { return hiddenToOvercomeSignatureClash; }
  public boolean isHiddenForResolutionEverywhereBesideSupercalls() { return hiddenForResolutionEverywhereBesideSupercalls; }
}
