/*
 * Builds the HTTP client used for image loading, with a response cache in an image_cache folder
 * under the app's cache directory. The cache size is taken from the total size of the volume that
 * holds that folder.
 */
package app.task;

import android.content.Context;
import android.os.StatFs;

import functions.Action;

import http.Cache;
import http.HttpClient;

import java.io.File;

import lambdas.LambdaBase;

import util.ConfigLocales;

public final class ImageCacheSupplier extends LambdaBase implements Action {
    public final ImageLoader.Builder provider;

    public ImageCacheSupplier(ImageLoader.Builder provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        HttpClient.Builder builder = new HttpClient.Builder();
        Context context = provider.context;
        File cacheDir = new File(context.getCacheDir(), "image_cache");
        cacheDir.mkdirs();
        long cacheSize = 0x00_a0_00_00L; // 10 MB default
        try {
            StatFs stats = new StatFs(cacheDir.getAbsolutePath());
            // For example, a 16 GiB volume gives 343,597,383 bytes, which the clamp lowers to
            // 262,144,000. If StatFs throws, the 10,485,760-byte default is kept.
            double targetSize = stats.getBlockCountLong() * 0.02 * stats.getBlockSizeLong();
            // 2% of the disk, kept between 10 MB and 250 MB
            cacheSize = ConfigLocales.coerceIn((long) targetSize, 0x00_a0_00_00L, 0x0f_a0_00_00L);
        } catch (Exception ignored) { }
        builder.cache = new Cache(cacheDir, cacheSize);
        return new HttpClient(builder);
    }
}
