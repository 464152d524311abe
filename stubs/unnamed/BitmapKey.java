// Stand-in for Fresco's animated frame cache key
package unnamed;

public class BitmapKey {}
