/*
 * Sends a POST body to a URL with an access token and returns the response body as one string.
 * postJson picks the charset (GBK when the URL contains "nlp", else UTF-8), postWithToken appends
 * the token as a query parameter, and doPost does the network I/O. That charset is used both to
 * encode the request body and to decode the response. Response headers and the body are echoed to
 * standard error.
 */
package com.torrilia.facelib.baidu;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpClientUtils {

    public static String postJson(String url, String token, String contentType, String content) throws IOException {
        String charset = "UTF-8";
        if (url.contains("nlp")) {
            charset = "GBK";
        }
        return postWithToken(url, token, contentType, content, charset);
    }

    public static String postWithToken(String url, String token, String contentType, String content, String charset) throws IOException {
        // The token is added with "?", so the URL must not already carry a query string.
        url = url + "?access_token=" + token;
        return doPost(url, contentType, content, charset);
    }

    public static String doPost(String url, String contentType, String param, String charset) throws IOException {
        URL requestUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", contentType);
        // 设定连接维持长链接
        conn.setRequestProperty("Connection", "Keep-Alive");

        conn.setUseCaches(false);

        conn.setDoOutput(true);
        conn.setDoInput(true);

        try (DataOutputStream wr = new DataOutputStream(conn.getOutputStream())) {
            // The body is encoded with the chosen charset; the Content-Type header is sent as
            // given, so callers must make it match.
            wr.write(param.getBytes(charset));
            wr.flush();
        }

        // Opening the output stream has already connected, so this call has no further effect.
        conn.connect();
        // 得到响应头
        Map headers = conn.getHeaderFields();
        Set headerNames = headers.keySet();
        Iterator it = headerNames.iterator();
        String key = "";
        while (it.hasNext()) {
            key = (String) it.next();
            System.err.println(key + "--->" + headers.get(key));
        }

        String readLine;
        String result = "";
        // getInputStream throws IOException for error status codes, and this propagates to the
        // caller.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset))) {
            while ((readLine = br.readLine()) != null) {
                // readLine drops line terminators, so a multi-line body comes back joined with no
                // separators.
                result += readLine;
            }
        }
        System.err.println("result:" + result);
        return result;
    }

}
