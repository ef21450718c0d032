// Stand-in for Glide's BitmapPool: hands out bitmaps, takes them back, and trims (trimMemory) or clears (clearMemory) what it keeps.
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    void clearMemory();
}
