/*
 * Reads the response body as text and parses it into a Short; ScalarsConverterFactory returns this
 * single shared INSTANCE for both short and Short.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShortResponseBodyConverter implements Converter {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // Only values from -32768 to 32767 parse. Others throw NumberFormatException.
        return Short.valueOf(((ResponseBody) value).string());
    }
}
