// Stand-in for a gradient direction (an angle or a corner)
package unnamed;

public abstract class GradientDirection {}
