package stark.net.api;

import i.k0.d_2;
import i.k0.o;

public interface ConfigApi {
    /**
     * The name "paras" must be the same in the path and the parameter annotation.
     */
    @d_2("conf/{paras}")
    i.d_2<String> fetchConfig(@o("paras") String client);
}
