// Stand-in for the Facebook SDK's SharePhoto: a photo to share, by its image URL.
package com.facebook.share.model;

import android.net.Uri;

public final class SharePhoto {
    public final Uri imageUrl;

    public SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }
}
