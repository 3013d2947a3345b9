package app.ads.listener;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of bitmaps, sized in bytes.
 */
public class ResourceCache extends LruCache<String, Bitmap> {
    public ResourceCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
