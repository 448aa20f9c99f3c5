/*
 * Reads the whole response body as text and parses it into a Double; ScalarsConverterFactory
 * returns this one shared INSTANCE for both double and Double.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DoubleResponseBodyConverter implements Converter {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // Surrounding whitespace is trimmed. Non-numeric text throws NumberFormatException.
        return Double.valueOf(((ResponseBody) value).string());
    }
}
