// Stand-in for a completion slot (flattened): the listener called on completion.
package unnamed;

public class CompletionHolder {
    public kotlin.jvm.functions.Function2 completion;
}
