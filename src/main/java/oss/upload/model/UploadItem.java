/*
 * Parcelable holder for one pending upload: the URL-encoded local path, the file to send, the
 * caller's path and the object key. The parcel holds these in a fixed order: encodedPath, file as
 * a Serializable, sourcePath, objectKey. Writing and reading must keep that order, or every later
 * field is read wrongly.
 */
package oss.upload.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

//待上传文件信息
public class UploadItem implements Parcelable {
    private String encodedPath;// URL编码后的本地文件路径
    private File file; //文件
    /**
     * The path as the caller gave it. file differs from it when a temp copy is uploaded.
     */
    private String sourcePath;
    private String objectKey;  //上传后到oss中的key
    /**
     * Required by Parcelable to rebuild items and arrays from a parcel.
     */
    public static final Creator<UploadItem> CREATOR = new Creator<UploadItem>() {
        @Override
        public UploadItem createFromParcel(Parcel in) {
            return new UploadItem(in);
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    };

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public UploadItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public UploadItem(Parcel in) {
        this.encodedPath = in.readString();
        this.file = (File) in.readSerializable();
        this.sourcePath = in.readString(); // "Source Path"
        this.objectKey = in.readString(); // "ObjectKeyPath"
    }

    public File getFile() {
        return file;
    }

    public String getEncodedPath() {
        return encodedPath;
    }
    public String getObjectKey() {
        return objectKey;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setEncodedPath(String encodedPath) {
        this.encodedPath = encodedPath;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.encodedPath); //"Encoded Path"
        dest.writeSerializable(this.file); // (Serializable since File is not Parcelable)
        dest.writeString(this.sourcePath); //"Source Path"
        dest.writeString(this.objectKey); //"ObjectKeyPath"
    }
}
