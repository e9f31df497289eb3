// Stand-in for Baidu OCR's GeneralBasicParams (com.baidu.ocr.sdk.model).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private File imageFile;
    private boolean detectDirection;

    /**
     * Stored but never read in this stub, while Baidu OCR sends it with the request to detect
     * image rotation.
     */
    public void setDetectDirection(boolean detectDirection) { this.detectDirection = detectDirection; }
    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
    public File getImageFile() { return imageFile; }
}
