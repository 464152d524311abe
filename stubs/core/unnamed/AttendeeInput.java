// Stand-in for expo-calendar internals: AttendeeInput.
package unnamed;

public class AttendeeInput {
}
