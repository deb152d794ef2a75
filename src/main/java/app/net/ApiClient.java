/*
 * Lazily creates one ApiService for baseUrl and caches it, so changing baseUrl after the first
 * call has no effect.
 */
package app.net;

import com.zhpan.idea.net.common.IdeaApi;

public class ApiClient {

    public static String baseUrl = "https://api.example/";
    private static ApiService service;
    public static ApiService getService(){
        if (service == null){
            service = IdeaApi.getApiService(ApiService.class, baseUrl);
        }
        return service;
    }

}
