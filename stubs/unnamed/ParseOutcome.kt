// Stand-in for a library's parse outcome base (flattened name; the library is not in the tree): the result type
// whose Invalid case carries the reason a parse failed.
package unnamed

abstract class ParseOutcome
