/*
 * Parses the complete response body text into a Long; ScalarsConverterFactory supplies this one
 * shared INSTANCE for both long and Long.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LongResponseBodyConverter implements Converter {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // Text beyond long range or non-numeric text throws NumberFormatException.
        return Long.valueOf(((ResponseBody) value).string());
    }
}
