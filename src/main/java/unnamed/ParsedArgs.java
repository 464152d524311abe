/*
 * Copies the builder's three slots into typed final fields; a slot of the wrong type throws
 * ClassCastException during construction.
 */
package unnamed;

public final class ParsedArgs {
  public final WorkSpecId first;
  public final Integer second;
  public final ProgressData third;

  public ParsedArgs(ArgsBuilder builder) {
    this.first = (WorkSpecId)builder.first;
    this.second = (Integer)builder.second;
    this.third = (ProgressData)builder.third;
  }
}
