/*
 * Response record for one salesman, holding identity, organization, status, post, personal,
 * address and permission-path fields as plain accessors. Region data comes in code and name pairs
 * (province, city, district), and the business post has both a code and a display name. toString
 * prints all twenty-one fields.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;

public class SalesmanExtenRspBO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling, as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -926414247683175668L;

    /**
     * Typed as String here, unlike the Long salesmanId in SalesmanByIdReqBO.
     */
    private String salesmanId;// 主键id  --  --  CESP_SLS_SALESMAN
    private String salesmanName;// 姓名  sls_man_nam
    /**
     * Numeric organization id; orgName carries its display text.
     */
    private Long orgId;// 组织归属  bl_org_id
    private Long createUserId;//  crt_usr_id
    private String orgName;
    private String salesmanCode  ;//工号
    /**
     * Per the note, "1" means valid, "0" invalid and "2" suspended, all held as strings.
     */
    private String enabledFlag  ;//有效 人员状态（1有效0无效2停用）
    /**
     * Holds the post code; busiPostName holds the text shown for that code in menus.
     */
    private String busiPost     ;//业务岗
    private String busiPostName     ;//业务岗名称（菜单项）
    private String idNumber;// 身份证号 sls_man_id_no
    private String phoneNumber  ;//手机号
    private String sexNo  ;//性别
    private String homeAddr   ;//家庭住址
    /**
     * The name and code fields for each region level are set independently, so nothing here keeps
     * them in step.
     */
    private String provinceName;// 归属省  blng_pro
    private String provinceCode;
    private String cityCode;
    private String cityName;// 归属市  blng_cty
    private String districtCode;
    private String districtName;// 归属县  blng_cnty
    private String personnelType  ;//人员类型
    //权限控制所需要的查询路径
    private String orgTreePath;

    /**
     * Static accessor, so it is not an instance property of the record.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(String enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getBusiPost() {
        return busiPost;
    }

    public void setBusiPost(String busiPost) {
        this.busiPost = busiPost;
    }

	public String getBusiPostName() {
		return busiPostName;
	}

	public void setBusiPostName(String busiPostName) {
		this.busiPostName = busiPostName;
	}

	public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSexNo() {
        return sexNo;
    }

    public void setSexNo(String sexNo) {
        this.sexNo = sexNo;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getPersonnelType() {
        return personnelType;
    }

    public void setPersonnelType(String personnelType) {
        this.personnelType = personnelType;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    /**
     * Quotes every String value and prints the two Long fields, orgId and createUserId, bare.
     */
    @Override
    public String toString() {
        return "SalesmanExtenRspBO{" +
                "salesmanId='" + salesmanId + '\'' +
                ", salesmanName='" + salesmanName + '\'' +
                ", orgId=" + orgId +
                ", createUserId=" + createUserId +
                ", orgName='" + orgName + '\'' +
                ", salesmanCode='" + salesmanCode + '\'' +
                ", enabledFlag='" + enabledFlag + '\'' +
                ", busiPost='" + busiPost + '\'' +
                ", busiPostName='" + busiPostName + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", sexNo='" + sexNo + '\'' +
                ", homeAddr='" + homeAddr + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", personnelType='" + personnelType + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
