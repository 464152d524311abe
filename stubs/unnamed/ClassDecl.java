// Stand-in for kotlin-reflect descriptor internals: a class descriptor as the declaration renderer reads it
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClassDecl extends Declaration {
  public DeclKind kind = DeclKind.CLASS;
  public Modality modality = Modality.FINAL;
  public Visibility visibility = Visibility.PUBLIC;
  /**
   * container and defaultType start as null here, unlike kotlin-reflect's ClassDescriptor, whose
   * containing declaration and default type are never null.
   */
  public Declaration container;
  public ConstructorDecl primaryConstructor;
  public TypeRef defaultType;
  public boolean inner;
  public boolean data;
  public boolean inline;
  public boolean value;
  public boolean fun;
  public boolean companionObject;
  public final List contextReceivers = new ArrayList();
  public final List declaredTypeParameters = new ArrayList();
  public final Supertypes typeConstructor = new Supertypes();

  /** The supertypes of a class. */
  public static final class Supertypes {
    public final Collection supertypes = new ArrayList();

    public Collection getSupertypes() {
      return supertypes;
    }
  }

  public DeclKind getKind() { return kind; }
  public Modality getModality() { return modality; }
  public Visibility getVisibility() { return visibility; }
  public Declaration getContainer() { return container; }
  public ConstructorDecl getPrimaryConstructor() { return primaryConstructor; }
  public TypeRef getDefaultType() { return defaultType; }
  public Supertypes getTypeConstructor() { return typeConstructor; }
  public List getContextReceivers() { return contextReceivers; }
  public List getDeclaredTypeParameters() { return declaredTypeParameters; }
  public boolean isInner() { return inner; }
  public boolean isData() { return data; }
  public boolean isInline() { return inline; }
  public boolean isValue() { return value; }
  public boolean isFun() { return fun; }
  public boolean isCompanionObject() { return companionObject; }
}
