// Stand-in for Baidu OCR (com.baidu.ocr.sdk); no OCR server here: a photo's words are the lines of a
// sidecar "<image path>.txt" a run places beside it; answers on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class OCR {
    private static final OCR instance = new OCR();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OCR getInstance(Context context) { return instance; }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        // No server or license check runs here: the token is always "local-" plus the package name
        // and onError is never called, while Baidu OCR fetches its token over the network and can
        // fail.
        main.post(() -> listener.onResult(new AccessToken("local-" + context.getPackageName())));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        File image = params.getImageFile(), text = new File(image + ".txt");
        List<WordSimple> words = new ArrayList<>();
        try {
            if (!image.isFile()) throw new OCRError(216200, "image file not found");
            if (text.isFile()) for (String line : Files.readAllLines(text.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) words.add(new WordSimple(line.trim()));
            }
            main.post(() -> listener.onResult(new GeneralResult(words)));
        } catch (Exception e) {
            OCRError error = e instanceof OCRError ? (OCRError) e : new OCRError(283505, e.toString());
            main.post(() -> listener.onError(error));
        }
    }
}
