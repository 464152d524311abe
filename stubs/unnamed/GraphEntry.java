// Stand-in for a library's eight-part entry base class (flattened name): keeps the parts.
package unnamed;

public class GraphEntry {
    public final String[] parts;

    public GraphEntry(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8) {
        this.parts = new String[] {part1, part2, part3, part4, part5, part6, part7, part8};
    }
}
