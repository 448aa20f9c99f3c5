/*
 * Returns the entire response body as a String. string() reads it fully into memory and decodes it
 * with the body's charset, or UTF-8 when none is given.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringResponseBodyConverter implements Converter {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        return ((ResponseBody) value).string();
    }
}
