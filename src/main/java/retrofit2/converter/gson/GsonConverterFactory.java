/*
 * Supplies Retrofit with Gson-backed converters in both directions. Each converter is built around
 * the TypeAdapter that the shared Gson instance resolves for the declared parameter or return
 * type. Neither method ever returns null, so this factory claims every type it is asked about.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 基于Gson创建请求体与响应体转换器
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * One Gson instance is shared by every converter this factory creates, so its settings apply
     * to all requests and responses.
     */
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // TypeToken.get keeps generic arguments, so a List<Foo> parameter gets an adapter that
        // writes Foo elements, not a raw list.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                        Annotation[] annotations,
                                        Retrofit retrofit) {
        // Same lookup as for requests, giving the response converter the adapter for the full
        // declared return type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
