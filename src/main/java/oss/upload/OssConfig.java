/*
 * OSS endpoint constants and the two parts OssUploader concatenates into its bucket name.
 */
package oss.upload;

public interface OssConfig {
    /**阿里云OSS 地域节点*/
    String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /** 地域节点域名 */
    String ENDPOINT_HOST = "oss-cn-hangzhou.aliyuncs.com";
    /**存储空间（Bucket）名称前缀*/
    String DEFAULT_PREFIX = "";
    String DEFAULT_SUFFIX = "";
}
