/*
 * Error details record that passes its eight string parts unchanged to GraphEntry and adds only
 * the DetailsMarker type.
 */
package unnamed;

public final class ErrorDetails extends GraphEntry implements DetailsMarker {
    public ErrorDetails(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8) {
        super(part1, part2, part3, part4, part5, part6, part7, part8);
    }
}
