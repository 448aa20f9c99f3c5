/*
 * Checks Retrofit with the scalars converter registered before Gson, against a local server that
 * picks its reply by path. Strings and ints travel as plain text, and beans travel as JSON.
 */
package retrofit2.converter.scalars;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;

import java.net.InetAddress;
import java.net.URI;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stark.app.base.bean.TuJiBean;

/** The scalars and Gson converters, registered in the app's order, through Retrofit. */
public class ConvertersTest {
    /**
     * Each method hits one dispatcher path; twice sends no body.
     */
    interface Api {
        @POST("text") Call<String> text(@Body String body);
        @POST("number") Call<Integer> number(@Body int body);
        @POST("bean") Call<TuJiBean> bean(@Body TuJiBean.DataBean.ListBean body);
        @POST("twice") Call<TuJiBean> twice();
    }

    final MockWebServer server = new MockWebServer();
    Api api;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                switch (r.getPath()) {
                    case "/text": return new MockResponse().setBody("say \"hi\" ");
                    case "/number": return new MockResponse().setBody("42");
                    case "/bean": return new MockResponse().setBody("{\"data\":{\"list\":[{\"id\":5,\"name\":\"风景\"}]}}");
                    // Any other path, such as /twice, gets two JSON values back to back.
                    default: return new MockResponse().setBody("{\"data\":null}{\"data\":null}");
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(System.getProperty("image.api.url")).getPort());
        // Order matters because Retrofit asks the factories in turn, so scalars claims String and
        // int before Gson can.
        api = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(new ScalarsConverterFactory())
                .addConverterFactory(new GsonConverterFactory(new Gson())).build().create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void scalarsSendAndReadPlainText() throws Exception {
        // The body comes back verbatim, quotes and trailing space included, with no JSON parsing.
        assertEquals("say \"hi\" ", api.text("héllo").execute().body());
        RecordedRequest sent = server.takeRequest();
        assertEquals("héllo", sent.getBody().readUtf8());
        // Plain-text request bodies are UTF-8 encoded, so the é survives.
        assertEquals("text/plain; charset=UTF-8", sent.getHeader("Content-Type"));

        // The reply text 42 parses to an Integer, and the argument 7 is sent as its decimal text.
        assertEquals(Integer.valueOf(42), api.number(7).execute().body());
        assertEquals("7", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void gsonSendsAndReadsABeanAndRejectsTrailingContent() throws Exception {
        TuJiBean.DataBean.ListBean album = new TuJiBean.DataBean.ListBean();
        album.id = 3;
        album.name = "猫";
        TuJiBean.DataBean.ListBean read = api.bean(album).execute().body().getData().getList().get(0);
        assertEquals(5, read.getId());
        assertEquals("风景", read.getName());
        RecordedRequest sent = server.takeRequest();
        // Only the two fields set on the bean appear in the JSON sent.
        assertEquals("{\"id\":3,\"name\":\"猫\"}", sent.getBody().readUtf8());
        assertEquals("application/json; charset=UTF-8", sent.getHeader("Content-Type"));

        // A second JSON value after the first must fail the call instead of being ignored.
        assertThrows(MalformedJsonException.class, () -> api.twice().execute());
    }
}
