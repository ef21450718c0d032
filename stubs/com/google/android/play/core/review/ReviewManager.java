// Stand-in for Play Core's ReviewManager.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Intent;

public final class ReviewManager {
    public final ReviewServiceClient client;

    public ReviewManager(ReviewServiceClient client) {
        this.client = client;
    }

    // Shows the review flow that reviewInfo holds, through the Play Store.
    public void launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Intent intent = new Intent().setPackage("com.android.vending");
        intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
        activity.startActivity(intent);
    }
}
