// Stand-in for a continuation that a release callback resumes (flattened).
package unnamed;

public interface CoroutineSink {
    void resumeWith(Object result);
}
