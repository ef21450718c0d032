package signinsupport;

import com.allevik.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;
import com.google.android.play.core.review.ReviewInfo;

import tasks.CompleteListener;

// Kind 22: the review request's outcome; on success the activity keeps the ReviewInfo.
public final class CompletionListener implements CompleteListener {
    public final MainActivity activity;

    public CompletionListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) ((zzw) task).getResult(RuntimeException.class);
        }
    }
}
