/*
 * Stores an uploaded multipart file through MinioUtil and returns a JSON envelope. On success it
 * has respCode "0" and a result holding the file's access URL, original name and extension. The
 * URL is the configured root URL, bucket name and returned object name joined with slashes.
 */
package com.quanovio.authority.controller.minio;

import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.config.MinioConfig;
import com.quanovio.authority.utils.MinioUtil;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 统一门户文件控制器
 *
 **/
@RestController
@RequestMapping("/udp/static/file")
public class UnifiedPortalFileController {

    private static final Logger log = LoggerFactory.getLogger(UnifiedPortalFileController.class);

    @Autowired
    private MinioUtil minioUtil;

    @Autowired
    private MinioConfig prop;

    @PostMapping("/upload")
    @BusiResponseBody
    public Object upload(@RequestParam("files") MultipartFile file) {
        //上传并返回访问地址
        String objectName = minioUtil.upload(file);
        JSONObject rsp = new JSONObject();
        // A null object name from MinioUtil is the only failure signal, giving respCode "1" with
        // no result.
        if (null != objectName) {
            rsp.put("respCode", "0");
            rsp.put("respDesc", "成功");
            JSONObject result = new JSONObject();
            // For example, root "R", bucket "B" and object "x.png" give "R/B/x.png".
            result.put("url", prop.getRootUrl() + "/" + prop.getBucketName() + "/" + objectName);
            String originalFilename = file.getOriginalFilename();
            result.put("name", originalFilename);
            // The type is the text after the last dot, so "a.tar.gz" gives "gz". With no dot,
            // lastIndexOf returns -1 and the whole name is kept.
            result.put("type", originalFilename.substring(originalFilename.lastIndexOf(".") + 1));
            rsp.put("result", result);
        }else{
            rsp.put("respCode", "1");
            rsp.put("respDesc", "失败");
        }
        return rsp;
    }

}
