// Stand-in for a downloaded file result (its path)
package unnamed;

public class FileView {
  public final String path;

  public FileView(String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }
}
