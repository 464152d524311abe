// Stand-in for a download completion listener (file result, cleanup)
package unnamed;

public interface DownloadListener {
  void onResult(FileView result);
  void onCleanup();
}
