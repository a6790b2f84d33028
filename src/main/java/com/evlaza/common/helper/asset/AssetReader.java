/*
 * Reads a bundled asset into memory in 8 KB chunks and decodes it as UTF-8; the stream is closed
 * even when reading fails.
 */
package com.evlaza.common.helper.asset;

import com.evlaza.common.core.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files bundled in the app's assets.
 */
public final class AssetReader {

    private AssetReader() {
    }

    /**
     * The whole asset as UTF-8 text.
     */
    public static String readString(String fileName) throws IOException {
        // Needs AppContext to be set first; a missing asset throws FileNotFoundException to the
        // caller.
        try (InputStream in = AppContext.get().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding waits until all bytes are in, so a multi-byte character split across two
            // buffers stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
