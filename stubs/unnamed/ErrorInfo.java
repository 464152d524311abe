// Stand-in for a library error/provider record (printed by toString)
package unnamed;

public class ErrorInfo {}
