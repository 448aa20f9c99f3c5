package i.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class j_2 implements Converter {
    public static final j_2 a = new j_2();

    @Override
    public Object convert(Object value) throws IOException {
        // The body text is returned as is, with no parsing or trimming.
        return ((ResponseBody) value).string();
    }
}
