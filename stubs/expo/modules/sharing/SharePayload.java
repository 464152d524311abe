// Stand-in for expo-sharing's share payload record (Expo module, not served): the value, its share type and MIME
// type.
package expo.modules.sharing;

public class SharePayload {
    private String value;
    private ShareType shareType;
    private String mimeType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
