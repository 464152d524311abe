// Stand-in for the image cropper's activity result callback (canhub cropper lambda, not on the class path): hands the picked result on.
package unnamed;

public final class PickResultHandler implements ActivityResultHandler {
    public final int kind;
    public final ReactBundleLoader loader;

    public PickResultHandler(int kind, ReactBundleLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    /** The picked result goes to the loader's listener. */
    @Override
    public void onActivityResult(Object result) {
        if (loader.dependencies instanceof ResultListener) {
            ((ResultListener) loader.dependencies).onSuccess(result);
        }
    }
}
