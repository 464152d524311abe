// Stand-in for Okio's marker of members kept for binary compatibility (a Kotlin @Deprecated(level = HIDDEN) member).
package unnamed;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface LegacyApi {
}
