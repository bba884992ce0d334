/*
 * Holds string keys naming OSS settings such as access key, secret, endpoints, bucket, access URL
 * and file paths, where each constant's value equals its own name, plus a path separator.
 */
package com.quanovio.authority.utils.oss;

public class OssConfigConstants {

    public static final String OSS_ACCESSKEY = "OSS_ACCESSKEY";

    public static final String OSS_ACCESSKEY_SECRET = "OSS_ACCESSKEY_SECRET";

    public static final String OSS_ENDPOINT = "OSS_ENDPOINT";

    public static final String OSS_DOWNLOAD_ENDPOINT = "OSS_DOWNLOAD_ENDPOINT";

    public static final String OSS_BUCKETNAME = "OSS_BUCKETNAME";

    public static final String OSS_ACCESS_URL = "OSS_ACCESS_URL";

    public static final String OSS_DEFAULT_FILEPATH = "OSS_DEFAULT_FILEPATH";

    /**
     * Unlike the other constants, this is a literal separator and not a setting key.
     */
    public static final String PATH_SEPARATOR = "/";
    /** Oss字段 **/
    /**
     * 数据类型文件访问路径
     **/
    public static final String OSS_PAGES_FILEPATH = "OSS_PAGES_FILEPATH";
    /**
     * WSDL文件访问路径
     **/
    public static final String OSS_WSDL_FILEPATH = "OSS_WSDL_FILEPATH";


}
