package i.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class h_2 implements Converter {
    public static final h_2 a = new h_2();

    @Override
    public Object convert(Object value) throws IOException {
        // Text beyond long range or non-numeric text throws NumberFormatException.
        return Long.valueOf(((ResponseBody) value).string());
    }
}
