// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): the class-init marker of the auth service stub
package unnamed;

public final class AuthServiceConstants {
  public static int initMarker;
}
