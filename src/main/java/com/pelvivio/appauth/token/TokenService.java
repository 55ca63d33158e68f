/*
 * Runs one background network request through WorkManager and hands its parsed outcome back as
 * LiveData. Launcher collects a context, a RequestEntity and a RespStrategy, then launch builds a
 * service whose JsonStrategyStore wraps the strategy and calls enqueue. enqueue registers that
 * store in JsonStrategyStoreManager under the new work request's id and then watches the work's
 * state. When the work reaches a finished state, the observer reads the response code, parsed body
 * and success flag, drops the store from the manager, posts one AuthData and stops watching.
 */
package com.pelvivio.appauth.token;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.pelvivio.appauth.AuthData;
import com.pelvivio.appauth.Preconditions;
import com.pelvivio.urlconnection.JsonStrategyStore;
import com.pelvivio.urlconnection.JsonStrategyStoreManager;
import com.pelvivio.urlconnection.NetworkWorker;
import com.pelvivio.urlconnection.RequestEntity;
import com.pelvivio.urlconnection.json.RespStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TokenService<T> {
    private static final String TAG = TokenService.class.getSimpleName();

    /**
     * Receives at most one AuthData per service, posted from the observer. postValue hands it to
     * the main thread, and the last value stays for observers that subscribe later.
     */
    private final MutableLiveData<AuthData<T>> mTokenCallbackLiveData = new MutableLiveData<>();
    private final JsonStrategyStore<T> mStore;

    /**
     * Keeps the strategy's store for this service's request. enqueue files it under the request's
     * id, where the worker finds it, and the observer reads it back through this instance.
     */
    private TokenService(@NonNull RespStrategy<T> t) {
        mStore = new JsonStrategyStore<>(t);
    }

    /**
     * 开启后台请求
     */
    private void enqueue(@NonNull Context context, @NonNull RequestEntity requestEntity) {
        WorkRequest request = NetworkWorker.create(requestEntity);
        // The store is registered before the request is enqueued so that it already exists under
        // this id by the time the work can start.
        JsonStrategyStoreManager.setStore(request.getId(), mStore);
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(request);
        LiveData<WorkInfo> liveData = workManager.getWorkInfoByIdLiveData(request.getId());

        // forever listener till remove
        liveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                Log.i(TAG, "[" + workInfo.getState() + "] Token WorkInfo state changed.");
                // Only the three finished states end the wait. ENQUEUED, RUNNING and BLOCKED
                // updates are logged and leave the observer attached.
                if (WorkInfo.State.SUCCEEDED == workInfo.getState()
                        || WorkInfo.State.FAILED == workInfo.getState()
                        || WorkInfo.State.CANCELLED == workInfo.getState()) {
                    // Falls back to 0 when the output data has no "response_code" entry, so a
                    // caller sees 0 for work that ended without writing one.
                    int responseCode = workInfo.getOutputData().getInt("response_code", 0);
                    T t = mStore.getResp();
                    boolean isSuccess = mStore.isSuccess();
                    // The response and success flag are read before this request's store is cleaned.
                    JsonStrategyStoreManager.clean(request.getId());
                    mTokenCallbackLiveData.postValue(AuthData.create(responseCode, isSuccess, t));
                    // remove listener
                    liveData.removeObserver(this);
                    // System.gc is only a hint to the runtime and does not guarantee that anything
                    // is collected.
                    clear();
                }
            }
        });
    }

    private void clear() {
        System.gc();
    }

    @Nullable
    private <R> R jsonToObject(Class<?> targetType, Class<?> childClass, String json) {
        R obj = null;
        if (!TextUtils.isEmpty(json) && targetType != null) {
            try {
                Gson gson = new Gson();
                Type type;
                if (childClass != null) {
                    type = TypeToken.getParameterized(targetType, childClass).getType();
                } else {
                    type = TypeToken.getParameterized(targetType).getType();
                }
                obj = gson.fromJson(json, type);
            } catch (Exception e) {
                Log.e(TAG, "JsonToObject", e);
            }
        }
        return obj;
    }

    public LiveData<AuthData<T>> getTokenCallbackLiveData() {
        return mTokenCallbackLiveData;
    }

    /**
     * Builder for TokenService. The setters return the builder so calls can chain, and nothing
     * runs until launch.
     */
    public static class Launcher<T> {
        private final Context context;
        private RequestEntity requestEntity;
        private RespStrategy<T> respStrategy;

        public Launcher(Context context) {
            this.context = context;
        }

        /**
         * Each call checks that context, request entity and strategy are set, then creates a fresh
         * service and work request, so one Launcher can launch repeatedly with the same settings.
         * Callers observe getTokenCallbackLiveData on the returned service to get the result.
         */
        public TokenService<T> launch() {
            Preconditions.checkNotNull(context, "context must not be null");
            Preconditions.checkNotNull(requestEntity, "requestEntity must not be null");
            Preconditions.checkNotNull(respStrategy, "respClass must not be null");
            TokenService<T> service = new TokenService<>(respStrategy);
            service.enqueue(context, requestEntity);
            return service;
        }

        public Launcher<T> setRequestEntity(RequestEntity requestEntity) {
            this.requestEntity = requestEntity;
            return this;
        }

        public Launcher<T> setRespStrategy(RespStrategy<T> respStrategy) {
            this.respStrategy = respStrategy;
            return this;
        }
    }
}
