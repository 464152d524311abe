// Stand-in for a result sink that receives a delivered path
package unnamed;

public interface ResultSink {
  void deliver(String path, boolean failed);

  void accept(Object value);
}
