/*
 * Function object whose `mode` picks one of two lookups against a built-ins provider. Mode 0 finds
 * the built-ins package inside a given module's packages. Any other mode resolves a name to a
 * built-in class descriptor in the built-ins package's member scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DescriptorFunction implements Function1 {
    public final int mode;
    public final BuiltInsProvider receiver;

    public DescriptorFunction(BuiltInsProvider builtIns, int mode) {
        this.mode = mode;
        this.receiver = builtIns;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        BuiltInsProvider builtIns = this.receiver;
        switch (mode) {
            case 0:
                ModuleView module = (ModuleView) obj;
                return module.packages().lookup(builtIns.builtInsPackage());
            default:
                KName name = (KName) obj;
                BuiltInsModule builtInsModule = builtIns.builtInsModule();
                PathNode pathNode = BuiltInNames.BUILT_INS_PACKAGE;
                ClassifierScope scope = builtInsModule.getPackage(pathNode).memberScope;
                // A missing scope is reported with code 11, and then `throw null` raises a
                // NullPointerException.
                if (scope == null) {
                    BuiltInsProvider.reportNull(11);
                    throw null;
                }
                Classifier classifier = scope.getClassifier(name, LookupSource.FROM_BUILTINS);
                ClassDescriptor descriptor = null;
                if (classifier != null) {
                    if (classifier instanceof ClassDescriptor) {
                        descriptor = (ClassDescriptor) classifier;
                    } else {
                        // A classifier that is found but is not a class is an internal error, not
                        // a null result.
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }
                } else {
                    // The descriptor stays null here, so null is returned unless `Failures.fail`
                    // throws.
                    Failures.fail(pathNode.child(name), " is not found", "Built-in class ");
                }
                return descriptor;
        }
    }
}
