/*
 * Uploads a multipart file to the configured MinIO bucket under a new random name that keeps the
 * original extension, and returns that name. Any failure is logged and returns null. The client is
 * built from MinioConfig on the first upload and reused after that.
 */
package com.quanovio.authority.utils;

import com.quanovio.authority.config.MinioConfig;

import java.io.InputStream;
import java.util.UUID;

import io.minio.MinioClient;
import io.minio.PutObjectArgs;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
public class MinioUtil {

    private static final Logger log = LoggerFactory.getLogger(MinioUtil.class);

    @Autowired
    private MinioConfig prop;

    /**
     * Set only inside getMinioClient, on first use.
     */
    private MinioClient minioClient;

    public String upload(MultipartFile file) {
        String originalFilename = file.getOriginalFilename();
        String suffix = "";
        // The extension starts at the last dot, so "a.tar.gz" keeps ".gz" and a name without a dot
        // gets none.
        if (originalFilename != null && originalFilename.lastIndexOf(".") >= 0) {
            suffix = originalFilename.substring(originalFilename.lastIndexOf("."));
        }
        // The object name is a UUID with its dashes removed, followed by the extension.
        String objectName = UUID.randomUUID().toString().replace("-", "") + suffix;
        try (InputStream in = file.getInputStream()) {
            PutObjectArgs.Builder builder = PutObjectArgs.builder()
                    .bucket(prop.getBucketName())
                    .object(objectName)
                    .stream(in, file.getSize(), -1);
            // A blank content type is not sent with the object.
            if (StringUtils.isNotBlank(file.getContentType())) {
                builder.contentType(file.getContentType());
            }
            getMinioClient().putObject(builder.build());
            return objectName;
        } catch (Exception e) {
            log.error("上传文件" + originalFilename + "失败", e);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first uploads build a single client.
     */
    private synchronized MinioClient getMinioClient() {
        if (minioClient == null) {
            minioClient = MinioClient.builder()
                    .endpoint(prop.getEndpoint())
                    .credentials(prop.getAccessKey(), prop.getSecretKey())
                    .build();
        }
        return minioClient;
    }
}
