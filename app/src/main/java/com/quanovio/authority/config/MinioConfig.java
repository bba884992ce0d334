/*
 * Spring configuration bean whose five string fields are bound from properties under the minio
 * prefix, such as minio.endpoint or minio.bucket-name. Properties that are not set leave their
 * fields null.
 */
package com.quanovio.authority.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
@ConfigurationProperties(prefix = "minio")
public class MinioConfig {

    private String endpoint;
    private String accessKey;
    private String secretKey;
    private String bucketName;
    private String rootUrl;
}
