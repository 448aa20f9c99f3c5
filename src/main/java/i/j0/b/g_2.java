package i.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class g_2 implements Converter {
    public static final g_2 a = new g_2();

    @Override
    public Object convert(Object value) throws IOException {
        // Text beyond int range, such as "2147483648", throws NumberFormatException.
        return Integer.valueOf(((ResponseBody) value).string());
    }
}
