// Stand-in for CameraX recorder internals (flattened name): the muxer a codec writes to and whether it is closed.
package unnamed;

public class CodecState {
    public Object muxer;
    public boolean closed;
}
