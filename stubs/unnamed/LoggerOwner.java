// Stand-in for an Expo module holding its logger
package unnamed;

public class LoggerOwner {
  public ModuleLogger logger;
}
