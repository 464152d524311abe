/*
 * Helpers for building request data: percent-encoding of text, two ways of putting a possibly null
 * string into a JSONObject, and two checks that a base URL is http or https with a host. One check
 * logs and the other throws.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UrlUtils {
    public static final Regex HTTP_URL_PATTERN = new Regex("^https?://.+", RegexOption.IGNORE_CASE);

    public static final String percentEncode(String value) {
        StringBuilder builder = new StringBuilder();
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        int length = bytes.length;

        for (int index = 0; index < length; ++index) {
            // Masking with 255 turns the signed byte into 0..255, so UTF-8 bytes of 0x80 and above
            // never match the allowed set and are always escaped.
            int unsigned = bytes[index] & 255;
            char c = (char) unsigned;
            if ('A' <= c && 'Z' >= c || 'a' <= c && 'z' >= c || '0' <= c && '9' >= c || StringUtils.contains("-_.!~*'()", c)) {
                builder.append(c);
            } else {
                // Other bytes become % plus two uppercase hex digits from the high and low
                // nibbles: a space (0x20) gives "%20", and "é" (bytes C3 A9) gives "%C3%A9".
                builder.append('%');
                builder.append("0123456789ABCDEF".charAt(unsigned >> 4));
                builder.append("0123456789ABCDEF".charAt(unsigned & 15));
            }
        }

        return builder.toString();
    }

    public static final void putNullableString(String key, String value, JSONObject object) throws JSONException {
        // Unlike putOptional, a null value is stored as JSONObject.NULL, so the key is present
        // with a JSON null.
        object.put(key, value == null ? JSONObject.NULL : value);
    }

    public static final void checkBaseUrl(String baseUrl) {
        if (HTTP_URL_PATTERN.matches(baseUrl)) {
            boolean valid = false;
            try {
                String host = new URL(baseUrl).getHost();
                valid = host != null && host.length() != 0;
            } catch (MalformedURLException e) {
                // a malformed URL is reported as invalid below
            }

            if (valid) {
                return;
            }
        }

        // Reached when the prefix or host check fails. This only logs and returns, while
        // validateBaseUrl throws for the same inputs.
        AppLogger.error("Invalid baseURL: " + baseUrl);
    }
    /** Puts value under key only when it is not null; a null value leaves the key out. */
    public static final void putOptional(String key, String value, JSONObject object) throws JSONException {
        if (value != null) {
            object.put(key, value);
        }
    }

    /** Throws IllegalArgumentException unless baseUrl has an http or https prefix and a non-empty host. */
    public static final void validateBaseUrl(String baseUrl) {
        if (HTTP_URL_PATTERN.matches(baseUrl)) {
            try {
                String host = new URL(baseUrl).getHost();
                if (host != null && host.length() != 0) {
                    return;
                }
            } catch (MalformedURLException e) {
                // a malformed URL is rejected below
            }
        }
        throw new IllegalArgumentException("Invalid baseURL: " + baseUrl);
    }

    /** One path segment, percent-encoded like percentEncode. */
    public static final String encodePathSegment(String value) {
        return percentEncode(value);
    }
}
