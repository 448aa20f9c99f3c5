/*
 * Retrofit endpoint that fetches config text from "conf/" followed by the given path segment.
 */
package stark.net.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigApi {
    @GET("conf/{paras}")
    retrofit2.Call<String> fetchConfig(@Path("paras") String client);
}
