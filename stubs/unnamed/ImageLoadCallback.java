// Stand-in for a media reader callback (flattened): the tracks it read.
package unnamed;

public class ImageLoadCallback {
    public Object tracks = new java.util.ArrayList<TrackInput>();
}
