/*
 * Takes the response body as one string and parses it as a decimal Integer;
 * ScalarsConverterFactory gives this shared INSTANCE for both int and Integer.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class IntegerResponseBodyConverter implements Converter {
    public static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // Text beyond int range, such as "2147483648", throws NumberFormatException.
        return Integer.valueOf(((ResponseBody) value).string());
    }
}
