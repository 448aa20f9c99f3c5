package i.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class c_2 implements Converter {
    public static final c_2 a = new c_2();

    @Override
    public Object convert(Object value) throws IOException {
        // Only decimal text from -128 to 127 parses. Anything else throws NumberFormatException.
        return Byte.valueOf(((ResponseBody) value).string());
    }
}
