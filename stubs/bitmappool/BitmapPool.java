// Stand-in for Glide's BitmapPool: hands out bitmaps, takes them back, and trims (ignoreInt) or clears (validateInt) what it keeps.
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapFallback(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void ignoreInt(int level);

    void validateInt();
}
