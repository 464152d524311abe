// Stand-in for AndroidX activity's ActivityResult (flattened): a result code and data.
package unnamed;

public final class ActivityResultData {
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityResultData(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
