/*
 * Converts a response body of exactly one char into a Character and fails with an IOException
 * otherwise.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CharacterResponseBodyConverter implements Converter {
    public static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        String body = ((ResponseBody) value).string();
        // Empty and multi-character bodies both fail; for example, "ab" reports length 2.
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
        }
        return body.charAt(0);
    }
}
