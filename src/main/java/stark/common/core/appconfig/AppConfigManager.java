/*
 * Fetches a JSON config as a plain string through Retrofit with the scalars converter, parses it
 * with Gson into AppConfig, and publishes it in a volatile field that isAdDisabled reads. The one
 * shared instance sits in the holder. signatures must be set before loadConfig, because it is
 * passed into the request.
 */
package stark.common.core.appconfig;

import android.content.Context;

import com.google.gson.Gson;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import stark.net.api.ConfigApi;

/**
 * 应用配置（广告开关 ad1/ad2），从配置服务器 conf/{signatures} 加载。
 */
public class AppConfigManager {
    public String signatures;
    public volatile AppConfig appConfig;

    /**
     * Returns at once; appConfig is set later from the callback. A failure or an empty body leaves
     * the earlier value in place, which is null if none has arrived.
     */
    public void loadConfig() {
        new Retrofit.Builder()
                .baseUrl(System.getProperty("config.api.url", "https://config.example/"))
                .addConverterFactory(new ScalarsConverterFactory())
                .build().create(ConfigApi.class)
                .fetchConfig(signatures).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() != null) {
                            appConfig = new Gson().fromJson(response.body(), AppConfig.class);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 配置未加载时不展示广告。
     */
    public boolean isAdDisabled(Context context) {
        // Only whether a config has arrived counts here; ad1 and ad2 are not read.
        return appConfig == null;
    }

    public static class AppConfig {
        public int ad1;
        public int ad2;
    }

    public static class AppConfigManagerHolder {
        public static AppConfigManager sManager = new AppConfigManager();
    }
}
