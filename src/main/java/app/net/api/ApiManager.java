package app.net.api;

import app.core.BaseModel;

import com.google.gson.Gson;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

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
            // The scalars factory must come before the Gson factory. Gson accepts every type, so the
            // scalars factory would never be reached after it.
            builder.addConverterFactory(new ScalarsConverterFactory());
            builder.addConverterFactory(new GsonConverterFactory(new Gson()));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit rejects a base URL without the final slash.
            builder.baseUrl(System.getProperty("image.api.url", "https://api.imagehub.example/image/"));
            service = builder.build().create(ApiService.class);
        }
    }
}
