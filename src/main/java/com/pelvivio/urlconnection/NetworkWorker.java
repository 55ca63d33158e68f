/*
 * Runs the request of one WorkManager job. The worker rebuilds the request from the input data
 * that RequestEntity wrote, finds the store registered under its own work id, sends the request,
 * and returns the status code as output. If no store was registered, the request still goes out,
 * but the body it reads is dropped.
 */
package com.pelvivio.urlconnection;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs one {@link RequestEntity} over HttpURLConnection in the background and hands the body to the
 * {@link JsonStrategyStore} kept for this work's id; the output data carries "response_code" (0 when the request got no answer).
 */
public class NetworkWorker extends Worker {
    private static final String TAG = NetworkWorker.class.getSimpleName();
    public static final String KEY_RESPONSE_CODE = "response_code";

    public NetworkWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * doWork looks up the store by this request's id, so register the store under that id before
     * enqueueing.
     */
    public static WorkRequest create(RequestEntity requestEntity) {
        return new OneTimeWorkRequest.Builder(NetworkWorker.class).setInputData(requestEntity.toData()).build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        JsonStrategyStore<Object> store = JsonStrategyStoreManager.getTokenStrategyStore(getId());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(input.getString(RequestEntity.KEY_URL)).openConnection();
            connection.setRequestMethod(input.getString(RequestEntity.KEY_METHOD));
            connection.setRequestProperty("Accept", "application/json");
            String body = input.getString(RequestEntity.KEY_BODY);
            // With a null body only headers are sent, and no content type is set.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", input.getString(RequestEntity.KEY_CONTENT_TYPE));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // A 2xx status decides both which stream is read and whether the work succeeds. For
            // example, a 404 reads the error stream and returns failure with code 404.
            boolean success = code >= 200 && code < 300;
            // getErrorStream can be null when the server sent no body, and read then hands the
            // store a null json.
            String json = read(success ? connection.getInputStream() : connection.getErrorStream());
            if (store != null) store.store(success, json);
            Data output = new Data.Builder().putInt(KEY_RESPONSE_CODE, code).build();
            return success ? Result.success(output) : Result.failure(output);
        } catch (IOException e) {
            Log.e(TAG, "request failed", e);
            // Code 0 means no HTTP answer arrived, which sets it apart from a failure status. The
            // store is not filled.
            return Result.failure(new Data.Builder().putInt(KEY_RESPONSE_CODE, 0).build());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return null;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are collected until end of stream before decoding, so a UTF-8 character split
            // across two buffers still decodes correctly.
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
