/*
 * Reads the whole response body as text and turns it into a Boolean. Only "true", in any letter
 * case, gives true; every other text, even "1" or " true", gives false.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BooleanResponseBodyConverter implements Converter {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        return Boolean.valueOf(((ResponseBody) value).string());
    }
}
