/*
 * Singleton that uploads local files to OSS one after another. uploadFileList resets the counters
 * and results, then turns each existing path into an UploadItem with a random object key under
 * comm/sts-server/. uploadNext then takes items from the head of the queue. Each SDK completion
 * callback counts the file, records the result and starts the next item, so within a list only one
 * upload is in flight at a time. Progress, errors and the final result reach the main thread
 * through a Handler that forwards them to the current UploadCallback. init must run before any
 * upload, since it creates the client and the Handler.
 */
package oss.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.util2.CameraFileUtils;

import oss.upload.model.UploadItem;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * oss 上传单例工具类
 */
public class OssUploader {
    /**
     * Built by the first init call and kept for every later one.
     */
    private OSS ossClient;
    /** 存储空间名*/
    private String bucketName ;
    /**
     * Receives the main-thread events. It is replaced by each uploadFileList, and once
     * clearCallback sets it to null, events are dropped.
     */
    private UploadCallback callback;
    /**
     * Queue of items not yet started. uploadNext removes from the front.
     */
    private List<UploadItem> pendingItems;
    /**
     * Files done, whether missing, uploaded or failed. While a single file uploads, it holds bytes
     * sent instead.
     */
    private long completedCount;
    /**
     * Number of input paths, or total bytes while a single file uploads.
     */
    private long totalCount;
    /** One file in the list: its progress goes out in bytes, which then take completedCount and totalCount. */
    private boolean singleFile;
    /**
     * Decoded local path → object path with a leading slash, in completion order. It is cleared at
     * the start of each list and handed to onComplete as is.
     */
    public LinkedHashMap<String, String> uploadedObjects = new LinkedHashMap<>();
    /**
     * Decoded local paths whose upload failed or was cancelled.
     */
    public List<String> failedPaths = new ArrayList<>();
    private Handler handler;
    /**
     * Message codes for the Handler built in init. msg.obj carries the cancelled flag, the
     * Throwable or the inBytes flag, respectively.
     */
    private static final int MSG_COMPLETE = 3;
    private static final int MSG_ERROR = 4;
    private static final int MSG_PROGRESS = 5;
    /**
     * Private, so the only instance is the one in SingletonHolder.
     */
    private OssUploader(){}

    /**
     * Every started task is added and none is ever removed, so cancelAll goes over the tasks of
     * all earlier lists and skips the completed ones.
     */
    public List<OSSAsyncTask> runningTasks = new ArrayList<>();

    public static OssUploader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * INSTANCE is built when the holder class is first initialized, which the class loader does
     * once.
     */
    public static class SingletonHolder {
        private static final OssUploader INSTANCE = new OssUploader();
        private SingletonHolder() {
        }

        public static OssUploader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 初始化阿里云OSS
     * @param context 上下文
     */
    public OssUploader init(Context context) {
        // The client is created only on the first call. Later calls keep it but still replace the
        // Handler and the bucket name.
        if(ossClient == null){
            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() {
                    final OSSFederationToken[] OssToken = {null};
                    return OssToken[0] != null ? new OSSFederationToken(OssToken[0].getTempAK(), OssToken[0].getTempSK(), OssToken[0].getSecurityToken(), OssToken[0].getExpiration()) : null;
                }
            };
            // The application context is passed, so the singleton client does not hold an
            // Activity.
            ossClient = new OSSClient(context.getApplicationContext(), OssConfig.ENDPOINT, credentialProvider);
        }
        // Bound to the main looper, so every UploadCallback method runs on the UI thread, whatever
        // thread the SDK calls back on.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                 super.handleMessage(msg);
                 switch (msg.what) {
                     case MSG_COMPLETE:
                         if (callback != null) {
                             boolean cancelled = (boolean) msg.obj; // 获取 cancelled 的值
                             callback.onComplete(cancelled, uploadedObjects, failedPaths);// 调用回调
                         }
                         break;
                     case MSG_PROGRESS:
                         if (callback != null) {
                             // 处理进度更新
                             boolean inBytes = (boolean) msg.obj;
                             // The shared counters are read when the message is handled, not when
                             // it was sent, so a later update may already show.
                             callback.onProgress(completedCount, totalCount, inBytes);
                         }
                         break;
                     case MSG_ERROR:
                         if (callback != null) {
                             // 处理错误
                             Throwable exception = (Throwable) msg.obj;
                             callback.onError(exception);
                         }
                         break;
                 }
            }
        };
        // Bucket name is the config prefix followed by the suffix.
        bucketName =  OssConfig.DEFAULT_PREFIX + OssConfig.DEFAULT_SUFFIX ;
        // Returns the singleton so that init can be chained, as in
        // getInstance().init(context).uploadSingleFile(...).
        return SingletonHolder.getInstance();
    }


    /**
     * A one-entry list, so progress for it is reported in bytes.
     */
    public  void uploadSingleFile(@NonNull String filePath, UploadCallback uploadCallback) {

       List<String> filepath = new ArrayList<>();
       filepath.add(filePath);
       uploadFileList(filepath,uploadCallback);
    }

    public  void uploadFileList(@NonNull List<String> list, UploadCallback uploadCallback) {

        // Counters and result collections are shared fields, reset here for each new list.
        this.completedCount = 0;
        this.totalCount = 0;
        this.uploadedObjects.clear();
        this.failedPaths.clear();
        this.pendingItems = new ArrayList<>();
        for (String filePath : list) {
            File file = new File(filePath);

            // A missing path is counted as done at once. It gets no item and no entry in either
            // result collection.
            if(!file.exists()){
                completedCount++;
                continue;
            }

            // Directories get no extension in the object key. Files get "." plus the extension
            // that CameraFileUtils returns.
            String extention = file.isFile() ? "." +  CameraFileUtils.INSTANCE.getFileExtension(filePath):"";


            // 创建临时文件路径
            String tempFilePath = "comm/sts-server/" + System.currentTimeMillis()+ "/" + UUID.randomUUID().toString().replace("-", "")+ extention;
            // The local path is URL-encoded for the fileOssPath metadata and decoded again on
            // completion. If encoding fails, the raw path is used.
            String encodedPath = file.getPath();

            try {
                encodedPath = URLEncoder.encode(encodedPath, "utf-8");
            }catch (Exception ex){
            }
            // Becomes true only when the copy file exists and copyFile returned 0. In every other
            // case the original file is uploaded.
            boolean  useTempFile = false;
            File newfile = null;
            //路径含中文时，先复制为以时间戳命名的临时文件再上传
            if (CameraFileUtils.INSTANCE.containsChinese(file.getAbsolutePath())) {
                //copy file
                    String folderPath = CameraFileUtils.INSTANCE.createFolderPath("ossUpload");
                    // Temp copy name: current milliseconds plus the original extension, such as
                    // <millis>.jpg.
                    String newFilename = System.currentTimeMillis() + "";
                    String  newFileExtension = CameraFileUtils.INSTANCE.getFileExtension(filePath);
                    if(!TextUtils.isEmpty(newFileExtension)) newFilename = newFilename + "." + newFileExtension;
                    newfile = CameraFileUtils.INSTANCE.createFileIfNotExists(folderPath + newFilename);
                    if (newfile != null && newfile.exists()) {
                        int copyResult = CameraFileUtils.INSTANCE.copyFile(file.getAbsolutePath(), newfile.getAbsolutePath());
                        if (copyResult == 0) {
                            useTempFile = true;
                        }
                    }
                }
            // sourcePath keeps the caller's path, while file may point at the temp copy.
            UploadItem item = new UploadItem();
            item.setEncodedPath(encodedPath );
            item.setSourcePath(filePath);
            item.setObjectKey(tempFilePath);
            if(useTempFile){
                item.setFile(newfile);
            }else{
                item.setFile(file);
            }
            pendingItems.add(item);

        }
        // Missing files count as done above, so they count in the total as well.
        totalCount = list.size();
        // Decided from the input count, missing files included. A list with one missing path still
        // counts as single.
        singleFile = totalCount == 1;
        // The callback is set before the first upload starts. An empty or all-missing list
        // completes at once with cancelled false.
        this.callback = uploadCallback;
        uploadNext();
    }

    public  void uploadFileArray(@NonNull String[] list, UploadCallback uploadCallback) {
        // Copied into an ArrayList before being passed on.
        List<String> arrayList = Arrays.asList(list);
        List<String> filepath = new ArrayList<>(arrayList);
        uploadFileList(filepath,uploadCallback);
    }

    //上传下一个
    private void uploadNext() {
        // An empty queue ends the list, and the complete message carries cancelled = false.
        if (pendingItems == null || pendingItems.isEmpty()) {
            handler.obtainMessage(MSG_COMPLETE,false).sendToTarget();
            return;
        }

        // Taking index 0 keeps the upload order the same as the input order.
        UploadItem item = pendingItems.get(0);
        pendingItems.remove(0);

        uploadItem(item);
    }

    //上传
    private void uploadItem(UploadItem item) {
        // The completion callbacks read fileOssPath back from this metadata to key the result
        // collections. filePath and fileName describe the file actually sent.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.addUserMetadata("filePath", item.getFile().getPath());
        metadata.addUserMetadata("fileName", item.getFile().getName());
        metadata.addUserMetadata("fileOssPath", item.getEncodedPath());

        // 构造上传请求。
        PutObjectRequest put;
           // The request takes the bucket, the random object key and the path of the file to send,
           // which is either the temp copy or the original.
           put = new PutObjectRequest(bucketName, item.getObjectKey(), item.getFile().getPath(),metadata);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传的进度回调、单个上传的有效果
                if (singleFile) {
                    // In single-file mode the counters are overwritten with bytes, such as 512 of
                    // 2048.
                    completedCount = currentSize;
                    totalCount = totalSize;
                    handler.obtainMessage(MSG_PROGRESS, true).sendToTarget();
                }
            }
        });

        // The SDK calls these callbacks off the main thread. Their bodies lock OssUploader.class,
        // so counter updates and starting the next item don't interleave with another callback.
        OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (OssUploader.class) {
                    completedCount++;
                    //多个文件上传时，每完成一个发送一次进度
                    if(!singleFile){
                        // One progress message per finished file. With 3 paths where the first is
                        // missing, counts go 2/3, then 3/3.
                        handler.obtainMessage(MSG_PROGRESS,false).sendToTarget();
                    }
                    // Object key with "comm/" removed and a leading slash added:
                    // "comm/sts-server/…" becomes "/sts-server/…".
                    String objectKey = buildObjectPath(request);
                    String fileOssPath = request.getMetadata().getUserMetadata().get("fileOssPath");
                    try {
                        fileOssPath = URLDecoder.decode(fileOssPath, "utf-8");
                    }catch (Exception ex){}
                    // Keyed by decoded local path, so a path listed twice keeps one entry holding
                    // the later object.
                    uploadedObjects.put(fileOssPath, objectKey);
                    uploadNext();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                boolean isCanceld = false;
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    if (clientException.isCanceledException()) { //cancel被取消
                        isCanceld = true;
                    } else {//不是cancel异常，需要异常跟踪
                        clientException.printStackTrace();
                    }
                    // A client error is reported through onError even when it is a cancel.
                    handler.obtainMessage(MSG_ERROR, clientException).sendToTarget();
                }
                if (serviceException != null) {
                    // 服务异常。
                    handler.obtainMessage(MSG_ERROR, serviceException).sendToTarget();
                }

                synchronized (OssUploader.class) {
                    completedCount++;
                    String fileOssPath = request.getMetadata().getUserMetadata().get("fileOssPath");
                    try {
                        fileOssPath = URLDecoder.decode(fileOssPath, "utf-8");
                    }catch (Exception ex){}
                    // Cancelled uploads are recorded as failed as well.
                    failedPaths.add(fileOssPath);
                    // A failed file does not stop the rest of the list; a cancel does.
                    if (isCanceld) {
                        // Items still queued are not started. They stay in pendingItems until the
                        // next list replaces it.
                        handler.obtainMessage(MSG_COMPLETE, isCanceld).sendToTarget();
                    } else {
                        uploadNext();
                    }
                }
            }
        });
        //项列表中添加当前的上传任务
        runningTasks.add(task);
    }


    /**
     * Cancelled tasks come back through onFailure, where the cancel exception ends the list.
     */
    public void cancelAll(){
        for (OSSAsyncTask task:runningTasks){
            if(!task.isCompleted()) task.cancel();
        }
    }

    /**
     * Strips every "comm/" in the key and prefixes "/".
     */
    private String buildObjectPath(PutObjectRequest request) {
        return "/" + request.getObjectKey().replace("comm/", "");
    }

    //移除回调函数
    public void clearCallback() {
        // Handler messages are still sent afterwards but dropped, so the uploads themselves keep
        // running.
        this.callback = null;
    }


}
