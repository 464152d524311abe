// Stand-in for a chained step passed to a binder function
package unnamed;

public class ChainStep {}
