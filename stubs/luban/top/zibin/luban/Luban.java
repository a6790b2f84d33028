// Stand-in for top.zibin.luban.Luban (image compression): images over the size limit are scaled down and saved again as JPEG in the cache.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Returns files within the size limit unchanged and saves larger ones, downsampled by powers of
 * two, as quality-60 JPEGs in the cache folder.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreSizeKb = 100;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(List<String> paths) {
            mPaths.addAll(paths);
            return this;
        }

        /** Files of at most this many KB are returned as they are. */
        public Builder ignoreBy(int sizeKb) {
            mIgnoreSizeKb = sizeKb;
            return this;
        }

        /** Compresses every loaded image, in order; runs on the calling thread. */
        public List<File> get() throws IOException {
            File targetDir = new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                throw new IOException("Cannot create " + targetDir);
            }
            List<File> results = new ArrayList<>(mPaths.size());
            for (String path : mPaths) {
                results.add(compress(new File(path), targetDir));
            }
            return results;
        }

        private File compress(File source, File targetDir) throws IOException {
            if (source.length() <= mIgnoreSizeKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + source);
            }
            int sampleSize = 1;
            // Halves until the longer side fits 1280 (4000 px gives 4), a simpler rule than the
            // real Luban's size calculation.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // Unlike the real Luban, EXIF orientation is not applied here, so a rotated JPEG stays
            // unrotated.
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            File target = new File(targetDir, System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
