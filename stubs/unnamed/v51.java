// Stands in for kotlin-reflect's ClassDataFinder (flattened name): finds the class data of a class id.
package unnamed;

public interface v51 {
    u51 p(ClassIdentifier id);
}
