// Stand-in for CameraX video's AudioSource (flattened): the recorder's audio input.
package unnamed;

public class RecorderAudioSource {
}
