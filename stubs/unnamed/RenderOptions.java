// Stand-in for kotlin-reflect descriptor internals: the declaration renderer's options
package unnamed;

public final class RenderOptions {
  /** The option properties, by index. */
  public static final PropertyMeta[] PROPERTIES = new PropertyMeta[48];

  static {
    for (int i = 0; i < PROPERTIES.length; i++) {
      // These names are generated; in kotlin-reflect each entry carries the real option property's
      // name.
      PROPERTIES[i] = new PropertyMeta("option" + i);
    }
  }

  public final OptionValue showCompanionContainer = new OptionValue(Boolean.FALSE);
  public final OptionValue showPrimaryConstructor = new OptionValue(Boolean.TRUE);
  public final OptionValue omitSupertypes = new OptionValue(Boolean.FALSE);
  public final OptionValue showSealedConstructorVisibility = new OptionValue(Boolean.FALSE);
  public final OptionValue alwaysShowConstructorKeyword = new OptionValue(Boolean.FALSE);
  public final OptionValue showConstructorClassName = new OptionValue(Boolean.TRUE);
  public final OptionValue showConstructorDelegation = new OptionValue(Boolean.FALSE);
  public final OptionValue startFromDeclarationKeyword = new OptionValue(Boolean.FALSE);
  public final OptionValue showFunctionModifiers = new OptionValue(Boolean.TRUE);
  public final OptionValue showOverriddenModifiers = new OptionValue(Boolean.TRUE);
  public final OptionValue omitReturnType = new OptionValue(Boolean.FALSE);
  public final OptionValue showUnitReturnType = new OptionValue(Boolean.TRUE);
  public final OptionValue accessorRenderMode = new OptionValue(AccessorStyle.DEBUG);
}
