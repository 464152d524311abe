// Stand-in for expo-modules-core internals: Continuation2 (the continuation an activity action handler resumes).
package unnamed;

public interface Continuation2 {
}
