package i.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class i_2 implements Converter {
    public static final i_2 a = new i_2();

    @Override
    public Object convert(Object value) throws IOException {
        // Only values from -32768 to 32767 parse. Others throw NumberFormatException.
        return Short.valueOf(((ResponseBody) value).string());
    }
}
