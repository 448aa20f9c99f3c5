package app.net.api;

import app.core.BaseModel;

import com.google.gson.Gson;

import i.i0.a.h_2;
import i.j0.b.k;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager extends BaseModel {

    /**
     * 接口服务单例
     */
    public static class ApiHolder {
        public static ApiManager instance;
        public static final ApiService service;

        static {
            // The JVM runs this block once, on first use of ApiHolder, even under concurrent first
            // access.
            instance = new ApiManager();
            Retrofit.Builder builder = new Retrofit.Builder();
            k primitiveFactory = new k();
            // k must come before the Gson factory. Gson accepts every type, so k would never be
            // reached after it.
            builder.d.add(Objects.requireNonNull(primitiveFactory, "factory == null"));
            Gson gson = new Gson();
            GsonConverterFactory gsonFactory = new GsonConverterFactory(gson);
            builder.d.add(Objects.requireNonNull(gsonFactory, "factory == null"));
            h_2 callAdapterFactory = new h_2(null, false);
            builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // Retrofit rejects a base URL without the final slash.
            builder.baseUrl("https://api.imagehub.example/image/");
            service = builder.b().create(ApiService.class);
        }
    }
}
