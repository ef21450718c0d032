/*
 * Serves two roles through one field: it either holds an array of WorkerThread objects or wraps a
 * MainActivity and acts as the Facebook login callback. onSuccess casts the field to MainActivity,
 * so only an instance built around an activity can handle login.
 */
package app.bridge;

import android.os.Bundle;

import com.allevik.MainActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.concurrent.ThreadFactory;

import workers.WorkerThread;

public final class WorkerArray implements FacebookCallback {
    public final Object array;

    public WorkerArray(Object target) {
        this.array = target;
    }

    /**
     * A count of 0 gives an empty array; each slot gets its own WorkerThread built with the same
     * threadFactory.
     */
    public WorkerArray(int count, ThreadFactory threadFactory) {
        this.array = new WorkerThread[count];
        for (int i = 0; i < count; i++) {
            ((WorkerThread[]) this.array)[i] = new WorkerThread(threadFactory);
        }
    }

    // The Facebook login result: with email, name and id the page signs in with them.
    @Override
    public void onSuccess(Object result) {
        Bundle login = (Bundle) result;
        if (login.containsKey("email") && login.containsKey("name") && login.containsKey("id")) {
            ((MainActivity) this.array).loadSocialAuth(login.getString("email"), login.getString("name"), login.getString("id"));
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
