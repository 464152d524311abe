// Stand-in for CameraX quirk internals: QuirkDescriptor.
package unnamed;

public interface QuirkDescriptor {
}
