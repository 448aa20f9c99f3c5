package i.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class b implements Converter {
    public static final b a = new b();

    @Override
    public Object convert(Object value) throws IOException {
        // Any text other than "true", in any case, gives false; this never throws on bad text.
        return Boolean.valueOf(((ResponseBody) value).string());
    }
}
