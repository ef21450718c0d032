// Stand-in for Play services Tasks' zzw (the Task implementation): completed once, with a result or an exception; runs its listeners (addOnSuccessListener, addOnFailureListener, addOnCompleteListener) when it completes.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;

public final class zzw extends Task {
    private static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    private boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        ArrayList<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** Runs the listener on the executor once the task is complete (at once if it already is). */
    private zzw whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public zzw addOnSuccessListener(Executor executor, SuccessListener listener) {
        return whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public zzw addOnFailureListener(FailureListener listener) {
        return whenComplete(MAIN, () -> {
            if (!isSuccessful() && !canceled) {
                listener.onFailure(exception);
            }
        });
    }

    public zzw addOnCompleteListener(CompleteListener listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public zzw addOnCompleteListener(Executor executor, CompleteListener listener) {
        return whenComplete(executor, () -> listener.onComplete(this));
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    /** The result; the failure is thrown as is when it has the given type. */
    public synchronized <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}
