/*
 * Saves the body of an HTTP GET to a file through one shared OkHttpClient. download builds the
 * target File and enqueues the request. On a response it streams the body to disk in 8 KB chunks,
 * reports percent progress, and then reports success or failure through the Callback.
 */
package app.core.framework.utils.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into dir/fileName on OkHttp's threads; the callback runs on that thread.
 */
public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dir, String fileName, final Callback callback) {
        final File file = new File(dir, fileName);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx response becomes an IOException, so it takes the same onFailure
                    // path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when the length is unknown, so progress is only
                            // reported for a known size; for example, 4096 of 16384 bytes gives
                            // 25.
                            if (total > 0) {
                                callback.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // Runs after the streams are closed, so the file is fully written when
                    // onSuccess receives it.
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onFailure(e);
                }
            }
        });
    }

    public interface Callback {
        void onSuccess(File file);

        void onFailure(Exception e);

        void onProgress(int progress);
    }
}
