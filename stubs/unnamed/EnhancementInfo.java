// Stand-in for kotlin-reflect's Java type-enhancement internals: EnhancementInfo.
package unnamed;

public class EnhancementInfo {
    public java.util.List parameterInfos;
    public EnhancementInfo replacement;
    public TypeEnhancementInfo returnInfo;
    public java.lang.String version;
}
