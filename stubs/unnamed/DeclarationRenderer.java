// Stand-in for kotlin-reflect descriptor internals: the declaration renderer's helpers that a
// class/function/constructor render calls
package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Writes pieces of declarations into a caller's StringBuilder, with every modifier kind switched
 * on; several steps write less than kotlin-reflect's renderer does.
 */
public class DeclarationRenderer {
  public final RenderOptions options = new RenderOptions();
  public final Set<ModifierKind> modifiers = EnumSet.allOf(ModifierKind.class);
  public boolean startFromName;
  public boolean verbose;

  public boolean isStartFromName() { return startFromName; }
  public boolean isVerbose() { return verbose; }
  public Set<ModifierKind> getModifiers() { return modifiers; }

  /** The modality a class has when none is written. */
  public static Modality implicitModality(ClassDecl decl) {
    DeclKind kind = decl.getKind();
    return kind == DeclKind.INTERFACE ? Modality.ABSTRACT : Modality.FINAL;
  }

  /** Appends a space unless the builder is empty or already ends with one. */
  public static void appendSpaceIfNeeded(StringBuilder sb) {
    int length = sb.length();
    if (length == 0 || sb.charAt(length - 1) != ' ') {
      sb.append(' ');
    }
  }

  public static void renderProperty(DeclarationRenderer renderer, PropertyDecl property, StringBuilder sb) {
    sb.append(renderer.renderKeyword(property.isMutable ? "var" : "val")).append(' ');
    renderer.renderName(property, sb, true);
  }

  public String renderKeyword(String keyword) { return keyword; }

  /**
   * Gives the name as it is, without the backticks kotlin-reflect adds around names that need
   * escaping.
   */
  public String formatName(Identifier name, boolean rootPosition) { return String.valueOf(name); }

  public void renderName(Declaration decl, StringBuilder sb, boolean rootPosition) {
    sb.append(formatName(decl.getName(), rootPosition));
  }

  public void renderModifier(String modifier, StringBuilder sb, boolean value) {
    if (value) {
      sb.append(modifier).append(' ');
    }
  }

  /** Appends the visibility; true if something was written. */
  public boolean renderVisibility(Visibility visibility, StringBuilder sb) {
    if (visibility == null || !modifiers.contains(ModifierKind.VISIBILITY)) {
      return false;
    }
    sb.append(renderKeyword(visibility.getName())).append(' ');
    return true;
  }

  public void renderModality(Modality modality, StringBuilder sb, Modality implicit) {
    if (modality != implicit) {
      renderModifier(modality.name().toLowerCase(), sb, modifiers.contains(ModifierKind.MODALITY));
    }
  }

  public void renderCallableModality(FunctionDecl function, StringBuilder sb) {
    renderModality(function.getModality(), sb, Modality.FINAL);
  }

  public void renderOverride(FunctionDecl function, StringBuilder sb) {
    renderModifier("override", sb, !function.getOverridden().isEmpty() && modifiers.contains(ModifierKind.OVERRIDE));
  }

  public void renderMemberKind(Declaration decl, StringBuilder sb) {}

  public void renderPlatformModifiers(Declaration decl, StringBuilder sb) {}

  /**
   * Writes nothing here, while kotlin-reflect's renderer writes the declaration's annotations.
   */
  public void renderAnnotations(StringBuilder sb, Object annotated, UseSiteTarget target) {}

  public void renderContextReceivers(StringBuilder sb, List receivers) {
    if (receivers != null && !receivers.isEmpty()) {
      sb.append("context(");
      joinTo(receivers, sb);
      sb.append(") ");
    }
  }

  public void renderTypeParameters(List typeParameters, StringBuilder sb, boolean withSpace) {
    if (typeParameters != null && !typeParameters.isEmpty()) {
      sb.append('<');
      joinTo(typeParameters, sb);
      sb.append('>');
      if (withSpace) {
        sb.append(' ');
      }
    }
  }

  public void renderCapturedTypeParameters(ClassDecl decl, StringBuilder sb) {}

  public void renderWhereClause(StringBuilder sb, List typeParameters) {}

  /**
   * Each parameter appears by name only, where kotlin-reflect writes its name and type, as in "x:
   * Int".
   */
  public void renderValueParameters(Collection parameters, boolean stableNames, StringBuilder sb) {
    sb.append('(');
    joinTo(parameters, sb);
    sb.append(')');
  }

  public void renderTrailingReceiver(FunctionDecl function, StringBuilder sb) {}

  public String renderType(TypeRef type) { return String.valueOf(type); }

  public String renderReceiverType(TypeRef type) { return renderType(type); }

  private static void joinTo(Collection items, StringBuilder sb) {
    Iterator it = items.iterator();
    while (it.hasNext()) {
      Object item = it.next();
      sb.append(item instanceof Declaration ? String.valueOf(((Declaration) item).getName()) : String.valueOf(item));
      if (it.hasNext()) {
        sb.append(", ");
      }
    }
  }
}
