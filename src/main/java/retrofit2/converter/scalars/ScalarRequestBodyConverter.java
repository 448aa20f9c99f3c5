/*
 * Turns any value into a plain-text RequestBody with String.valueOf, encoding it in the charset
 * named by MEDIA_TYPE. A null value becomes the four-character text "null".
 */
package retrofit2.converter.scalars;

import okhttp3.RequestBody;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okhttp3.MediaType;

import retrofit2.Converter;

/** Converter which uses {@link String#valueOf(Object)} to convert values to text/plain bodies. */
public final class ScalarRequestBodyConverter<T> implements Converter {
    public static final ScalarRequestBodyConverter<Object> INSTANCE = new ScalarRequestBodyConverter<>();
    public static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public Object convert(Object value) {
        MediaType contentType = MEDIA_TYPE;
        String text = String.valueOf(value);
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            // MEDIA_TYPE names UTF-8, so charset() returns it here and the fallback below is not
            // taken for this constant.
            charset = contentType.charset();
            if (charset == null) {
                // the media type names no charset: encode as UTF-8 and append it
                charset = Charsets.UTF_8;
                String withCharset = contentType + "; charset=utf-8";
                contentType = null;
                try {
                    contentType = MediaType.get(withCharset);
                } catch (IllegalArgumentException e) {
                }
            }
        }
        byte[] bytes = text.getBytes(charset);
        int length = bytes.length;
        // With offset 0 and a count equal to the array length, this check always passes.
        okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0, length);
        return RequestBody.create(bytes, contentType, 0, length);
    }
}
