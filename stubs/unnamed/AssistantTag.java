// Stand-in for expo-contacts internals: AssistantTag.
package unnamed;

public class AssistantTag extends RelationLabel {
}
