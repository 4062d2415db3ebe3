// Stand-in for EasyHttp's POST request (EasyHttp is not served on Maven Central): sends the api
// object to the configured server with HttpURLConnection on a worker thread, parses the reply with
// Gson into the listener's declared type and answers on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.HttpException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Checks the server and api on the calling thread, then sends the body from a new daemon thread
 * and passes the parsed result or the failure to the main thread. Unlike EasyHttp, which builds
 * its calls on OkHttp and routes parsing and caching through handlers the app supplies, this stub
 * parses with Gson itself and keeps cached replies in memory only.
 */
public final class PostRequest {

    private static final int TIMEOUT_MILLIS = 15000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    // Last good reply per request (url + body), kept in memory for USE_CACHE_AFTER_FAILURE
    private static final Map<String, String> sReplyCache = new ConcurrentHashMap<>();

    // Requests owned by the application lifecycle are never cancelled
    private final ApplicationLifecycle mLifecycle;
    private IRequestApi mApi;

    public PostRequest(ApplicationLifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    public PostRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public <T> void request(final OnHttpListener<T> listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final IRequestServer server = EasyConfig.getServer();
        final Type resultType = resultType(listener);
        final String url;
        final String contentType;
        final String body;
        try {
            if (server == null || server.getHost() == null) {
                throw new HttpException("no server set: call EasyConfig.setServer first");
            }
            if (mApi == null) {
                throw new HttpException("no api set: call api(IRequestApi) first");
            }
            url = server.getHost() + mApi.getApi();
            BodyType bodyType = mApi instanceof IRequestType
                    ? ((IRequestType) mApi).getBodyType() : BodyType.FORM;
            if (bodyType == BodyType.JSON) {
                contentType = "application/json; charset=utf-8";
                body = new Gson().toJson(mApi);
            } else {
                contentType = "application/x-www-form-urlencoded; charset=utf-8";
                body = formBody(mApi);
            }
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail(e);
                }
            });
            return;
        }

        final String cacheKey = url + "\n" + body;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    String reply = post(url, contentType, body);
                    result = parse(reply, resultType);
                    sReplyCache.put(cacheKey, reply);
                } catch (Exception e) {
                    result = null;
                    String cached = server.getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE
                            ? sReplyCache.get(cacheKey) : null;
                    if (cached != null) {
                        try {
                            result = parse(cached, resultType);
                        } catch (Exception ignored) {
                            // the cached reply no longer parses: report the first failure
                        }
                    }
                    if (result == null) {
                        final Exception failure = e;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail(failure);
                            }
                        });
                        return;
                    }
                }
                @SuppressWarnings("unchecked")
                final T typed = (T) result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSucceed(typed);
                    }
                });
            }
        }, "EasyHttp-post");
        // A daemon, so a pending request never holds up the process exiting
        worker.setDaemon(true);
        worker.start();
    }

    /** The api object's own non-static fields, URL-encoded; null fields are left out. */
    private static String formBody(Object api) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Field field : api.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(api);
            if (value == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(field.getName(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        }
        return sb.toString();
    }

    private static String post(String url, String contentType, String body) throws IOException, HttpException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            byte[] bytes = body.getBytes(UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException("HTTP " + code + " " + connection.getResponseMessage() + " for " + url);
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), UTF_8);
        } finally {
            in.close();
        }
    }

    private static Object parse(String reply, Type type) throws HttpException {
        if (type == String.class) {
            return reply;
        }
        Object result = new Gson().fromJson(reply, type);
        if (result == null) {
            throw new HttpException("empty reply");
        }
        return result;
    }

    /** The T of the listener's OnHttpListener<T>, found on its class or a superclass. */
    private static Type resultType(OnHttpListener<?> listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        // No concrete type declared: hand the Gson tree as plain objects
        return Object.class;
    }
}
