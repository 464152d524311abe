// Stand-in for SoLoader's SoSource
package unnamed;

public class LibrarySource {}
