// Stand-in for Firebase Auth's API connection: its client runs each backend call (execute(method, call),
// method 0 read, 1 write) on the client's thread and completes the returned task with the outcome.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.zzw;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.CompletionSource;

public class AuthApiConnection {
    public final Client client = new Client();

    public static class Client {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public zzw execute(int method, Callable<Object> call) {
            CompletionSource source = new CompletionSource();
            executor.execute(() -> {
                try {
                    source.setResult(call.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.task;
        }
    }
}
