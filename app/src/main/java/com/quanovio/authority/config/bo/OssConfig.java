/*
 * Serializable settings bean for object storage. It holds an endpoint, access key id and secret,
 * access URL and bucket name, all as strings.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OssConfig implements Serializable {

    private static final long serialVersionUID = 8900115804991860315L;

    private String endpoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String accessUrl;
    private String bucketName;
}
