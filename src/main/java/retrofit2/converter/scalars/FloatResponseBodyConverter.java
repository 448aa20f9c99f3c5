/*
 * Turns the full response body text into a Float by parsing it; ScalarsConverterFactory hands out
 * this single shared INSTANCE for float and Float.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class FloatResponseBodyConverter implements Converter {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // Surrounding whitespace is trimmed. Non-numeric text throws NumberFormatException.
        return Float.valueOf(((ResponseBody) value).string());
    }
}
