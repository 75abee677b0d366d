/*
 * Loads images from URLs into ImageViews through one shared instance. load first checks an
 * in-memory cache; on a miss it shows a placeholder, downloads on a pool of three worker threads,
 * and posts the result back to the main thread. Decoded bitmaps are cached by URL in an LruCache
 * sized to an eighth of the heap. The view's tag holds the URL it last asked for, so a late result
 * for a recycled view is dropped.
 */
package com.client.chal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestImageLoader {
    private static TestImageLoader instance;
    /**
     * Created on the first call, after which every caller shares the same cache and thread pool.
     */
    public static TestImageLoader get() { if (instance == null) instance = new TestImageLoader(); return instance; }

    private final ExecutorService exec = Executors.newFixedThreadPool(3);
    private final Handler ui = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> cache;

    private TestImageLoader() {
        final int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // With a 256 MB heap, maxKb is 262144, so the cache holds up to 32768 KB of bitmaps as
        // counted by sizeOf.
        cache = new LruCache<String, Bitmap>(maxKb / 8) {
            // Cache size is measured in kilobytes
            @Override protected int sizeOf(String key, Bitmap value) { return value.getByteCount() / 1024; }
        };
    }

    public void load(String url, ImageView view, int placeholderRes) {
        // The view remembers the URL it wants now; a download for an earlier one leaves it alone.
        view.setTag(url);
        // A null or blank URL shows the gray fill and starts no download; because the tag was
        // already replaced, a pending download for the previous URL will not overwrite it.
        if (url == null || url.trim().isEmpty()) { view.setImageResource(android.R.color.darker_gray); return; }
        Bitmap hit = cache.get(url);
        if (hit != null) { view.setImageBitmap(hit); return; }
        view.setImageResource(placeholderRes);
        exec.submit(() -> {
            Bitmap bmp = download(url);
            if (bmp != null) cache.put(url, bmp);
            // Runs on the main thread. If the view has been bound to another URL meanwhile, the
            // result is discarded (a success is still cached), and a failed download shows gray.
            ui.post(() -> { if (!url.equals(view.getTag())) return; if (bmp != null) view.setImageBitmap(bmp); else view.setImageResource(android.R.color.darker_gray); });
        });
    }

    private Bitmap download(String urlStr) {
        HttpURLConnection c = null;
        try {
            URL u = new URL(urlStr);
            c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(10000); c.setReadTimeout(12000); c.setInstanceFollowRedirects(true);
            c.connect();
            // Any non-200 status, connection or read exception, or a stream BitmapFactory cannot
            // decode gives null, which load turns into the gray fill.
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) { return BitmapFactory.decodeStream(in); }
        } catch (Exception e) { return null; }
        finally { if (c != null) c.disconnect(); }
    }
}
