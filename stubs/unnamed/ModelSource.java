// Stand-in for a model source
package unnamed;

public class ModelSource {}
