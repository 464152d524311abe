// Stand-in for a Compose content scope
package unnamed;

public class ContentScope {}
