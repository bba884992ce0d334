/*
 * Serializable @Data bean for a file upload record that can also populate a fresh object of a
 * given class from its own properties.
 */
package com.quanovio.authority.dao.po;

import com.quanovio.authority.utils.BeanCoperUtils;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FileUploadRecordPO implements Serializable {

    private static final long serialVersionUID = 7350219648113572094L;

    private Long id;
    private String fileName;
    private String status;
    private String creatUserId;
    private Date creatTime;
    private Date updateTime;

    /**
     * Instantiates clazz reflectively, then hands this record and the new object to
     * BeanCoperUtils.copyProperties.
     */
    public <T> T clone(Class<T> clazz) {
        T target = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor, otherwise it throws
            // and the catch below prints the stack trace.
            target = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeanCoperUtils.copyProperties(this, target);
        return target;
    }
}
