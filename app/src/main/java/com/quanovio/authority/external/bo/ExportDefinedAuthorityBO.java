/*
 * Holds one row of export configuration: the code that identifies the export, the field mapping,
 * and how to reach the service that supplies the data (URL, name, method, group, version, timeout
 * and type). Every String setter except setDefaultFlag trims its argument and passes null through,
 * so those values never carry outer whitespace once set; the Long and Integer fields are stored as
 * given.
 */
package com.quanovio.authority.external.bo;

/**
 * 导入导出配置表领域对象
 */
public class ExportDefinedAuthorityBO {
    private Long exportDefinedId;               //主键
    private String exportCode;                  //导出代号，业务唯一值
    private String exportFileName;              //导入模板名称
    private String exportMapTableName;          //导出字段名','分隔，和接口里返回的字段列表名称必须一致
    private String serviceUrl;                  //导出服务地址
    private String rspObjType;                  //响应json结构体，用来与导出字段名称做映射的名称，注意必须和Json结构体字段名称一样
    private String rspRoot;                     //对象的属性的key名称，用来解析类型
    private Integer status;                     //状态:1:正常使用,0:已经删除,-1,失效
    private String serviceName;                 //调用服务
    private String serviceMethod;               //方法名
    private String serviceGroup;                //服务分组
    private String serviceVersion;              //服务版本号
    private String serviceClienttimeout;        //超时时间
    private String serviceType;                 //服务类型1：http；2：webservice；3：dubbo
    private String reqObjType;                  //请求json结构体，用于匹配请求对象的类名称
    private String defaultFlag;                 //是否有默认分页，1：默认分页 0：不默认


    /**
     * Unlike the other String fields, defaultFlag is stored untrimmed, so " 1" stays " 1" and does
     * not equal "1"; it is also the one field left out of toString.
     */
    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public Long getExportDefinedId() {
        return exportDefinedId;
    }

    public void setExportDefinedId(Long exportDefinedId) {
        this.exportDefinedId = exportDefinedId;
    }

    public String getExportCode() {
        return exportCode;
    }

    public void setExportCode(String exportCode) {
        // Trims outer whitespace and passes null through; a blank value such as "   " becomes the
        // empty string, not null, so a check for absence has to test both.
        this.exportCode = exportCode == null ? null : exportCode.trim();
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName == null ? null : exportFileName.trim();
    }

    public String getExportMapTableName() {
        return exportMapTableName;
    }

    public void setExportMapTableName(String exportMapTableName) {
        // Only the ends are trimmed: " a, b " is stored as "a, b", so the spaces next to the inner
        // commas remain, and each part keeps them after a split on ',' unless trimmed itself.
        this.exportMapTableName = exportMapTableName == null ? null : exportMapTableName.trim();
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl == null ? null : serviceUrl.trim();
    }

    public String getRspObjType() {
        return rspObjType;
    }

    public void setRspObjType(String rspObjType) {
        this.rspObjType = rspObjType == null ? null : rspObjType.trim();
    }

    public String getRspRoot() {
        return rspRoot;
    }

    public void setRspRoot(String rspRoot) {
        this.rspRoot = rspRoot == null ? null : rspRoot.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Stored as given with no range check, so any Integer, including null, is accepted.
        this.status = status;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName == null ? null : serviceName.trim();
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod == null ? null : serviceMethod.trim();
    }

    public String getServiceGroup() {
        return serviceGroup;
    }

    public void setServiceGroup(String serviceGroup) {
        this.serviceGroup = serviceGroup == null ? null : serviceGroup.trim();
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion == null ? null : serviceVersion.trim();
    }

    public String getServiceClienttimeout() {
        return serviceClienttimeout;
    }

    public void setServiceClienttimeout(String serviceClienttimeout) {
        // The timeout is kept as trimmed text, so a value such as "3000" is still a String and has
        // to be parsed before use as a number.
        this.serviceClienttimeout = serviceClienttimeout == null ? null : serviceClienttimeout.trim();
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        // Trimmed like the other String fields, so " 3" is stored as "3" before any comparison
        // with the type codes listed on the field.
        this.serviceType = serviceType == null ? null : serviceType.trim();
    }

    public String getReqObjType() {
        return reqObjType;
    }

    public void setReqObjType(String reqObjType) {
        this.reqObjType = reqObjType == null ? null : reqObjType.trim();
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order under the label ExportDefinedBO; defaultFlag is
        // not included, and null values print as null, inside quotes for strings, e.g.
        // exportCode='null'.
        return "ExportDefinedBO{" +
                "exportDefinedId=" + exportDefinedId +
                ", exportCode='" + exportCode + '\'' +
                ", exportFileName='" + exportFileName + '\'' +
                ", exportMapTableName='" + exportMapTableName + '\'' +
                ", serviceUrl='" + serviceUrl + '\'' +
                ", rspObjType='" + rspObjType + '\'' +
                ", rspRoot='" + rspRoot + '\'' +
                ", status=" + status +
                ", serviceName='" + serviceName + '\'' +
                ", serviceMethod='" + serviceMethod + '\'' +
                ", serviceGroup='" + serviceGroup + '\'' +
                ", serviceVersion='" + serviceVersion + '\'' +
                ", serviceClienttimeout='" + serviceClienttimeout + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", reqObjType='" + reqObjType + '\'' +
                '}';
    }
}
