// Stand-in for an image loader's load target interface (flattened name): the request it holds, its lifecycle calls
// and the size it asks for.
package unnamed;

public interface ImageTarget {
    void setRequest(ImageRequest request);

    ImageRequest getRequest();

    void refresh();

    void onDestroy();

    void prepare();

    void release();

    void getSize(SizeCallback cb);

    void removeSizeCallback(SizeCallback cb);
}
