/*
 * Carries an HTTP status code, with a message that appends the detail text only when it is
 * non-empty.
 */
package unnamed;

public final class HttpException2 extends Exception {
    public final int statusCode;

    public HttpException2(int i, String str) {
        super(StringUtil.concat(i, "Request failed with HTTP ", str.length() == 0 ? "" : " ".concat(str)));
        this.statusCode = i;
    }
}
