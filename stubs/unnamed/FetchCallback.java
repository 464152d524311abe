// Stand-in for Glide's DataFetcher.DataCallback (com.bumptech.glide.load.data, flattened): a fetch's data or failure.
package unnamed;

public interface FetchCallback {
    void onResult(Object data);

    void onError(Exception e);
}
