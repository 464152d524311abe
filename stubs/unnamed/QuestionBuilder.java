// Stand-in for library internals behind WidgetServerStore's other roles: QuestionBuilder.
package unnamed;

public class QuestionBuilder {
    public static Object m(expo.modules.kotlin.records.Record p0, unnamed.ClassDefinition p1) { return null; }
}
