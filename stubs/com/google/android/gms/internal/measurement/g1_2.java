// Stand-in for a Play services multi-kind helper: an Api description (kind 0: a is its name), a task listener (kind 14) or the Play-services-updated callback (kind 21).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.tasks.Task;

import android.app.Dialog;

import app.signin.DispatchRunnable;
import app.signin.ResolutionLifecycleHelper;

import reviewservice.ServiceConnector;

import tasks.CompleteListener;

public final class g1_2 implements CompleteListener, Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public g1_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public g1_2(Object a, Object b, int kind, boolean unused) {
        this(kind, a, b);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 14:
                // A finished review request leaves the connector's pending list.
                ServiceConnector connector = (ServiceConnector) a;
                synchronized (connector.lock) {
                    connector.pendingSources.remove(b);
                }
                return;
            default:
        }
    }

    @Override
    public void run() {
        // Kind 21: Play services has been updated; the failure an action-1 DispatchRunnable (a) waited
        // on is cleared, the manager is told (message 3) and the updating dialog b is closed.
        if (kind == 21) {
            ResolutionLifecycleHelper helper = (ResolutionLifecycleHelper) ((DispatchRunnable) a).target;
            helper.failedResolution.set(null);
            helper.manager.handler.sendEmptyMessage(3);
            if (((Dialog) b).isShowing()) {
                ((Dialog) b).dismiss();
            }
        }
    }
}
