package image.pipeline;

import android.content.Context;

/**
 * Stand-in for the IM chat module's image loader set-up (the IM module can't be had here): nothing to load images
 * with, so it only records that it ran.
 */
public final class ImagePipelineInitializer {
    public static boolean initialized;

    private ImagePipelineInitializer() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
