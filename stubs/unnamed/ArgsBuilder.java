// Stand-in for WorkManager internals (progress argument builder): ArgsBuilder.
package unnamed;

public class ArgsBuilder {
    public Object first;
    public Object second;
    public Object third;
}
