/*
 * Parses a Retrofit ResponseBody into T with a single TypeAdapter read. It rejects bodies that
 * hold anything after that one JSON value.
 */
package retrofit2.converter.gson;

import com.google.gson.JsonIOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 将响应数据转为T对象
 */
public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object body) throws IOException {
        ResponseBody value = (ResponseBody) body;
        Gson gson = this.gson;
        // 复用响应体已有的字符流，没有时按响应编码新建并缓存
        Reader reader = value.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = this.adapter.read(jsonReader);
            // Requires the reader to be at the end after one value, so text following the first
            // value fails instead of being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closes the body on success and on any exception, releasing its source.
            value.close();
        }
    }
}
