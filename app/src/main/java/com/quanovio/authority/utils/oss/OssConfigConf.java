/*
 * Keeps one process-wide OssConfig built lazily from the arguments of the first getInstance call,
 * using double-checked locking on the class.
 */
package com.quanovio.authority.utils.oss;

import com.quanovio.authority.config.bo.OssConfig;

/**
 * @program: authority
 * @description: oss配置
 **/
public  class OssConfigConf {

    /**
     * Declared volatile so that the unlocked first check sees a reference assigned under the lock
     * by another thread.
     */
    private static volatile OssConfig singleTon = null;
    private OssConfigConf() {}

    private static String endpoint;
    private static String accessKeyId;
    private static String accessKeySecret;
    private static String accessUrl;
    private static String bucketName;

    /**
     * Once the instance exists, later arguments are ignored; a second call with a different
     * bucketName still returns the first bucket.
     */
    public static OssConfig getInstance(String endpoint, String accessKeyId, String accessKeySecret, String accessUrl, String bucketName){
        if(singleTon==null){
            synchronized (OssConfigConf.class){
                // Checked again under the lock, so two threads that both passed the first check
                // build only one instance.
                if(singleTon==null){
                    singleTon = new OssConfig();
                    singleTon.setEndpoint(endpoint);
                    singleTon.setBucketName(bucketName);
                    singleTon.setAccessKeyId(accessKeyId);
                    singleTon.setAccessKeySecret(accessKeySecret);
                    singleTon.setAccessUrl(accessUrl);
                }
            }
        }
        return singleTon;
    }

}
