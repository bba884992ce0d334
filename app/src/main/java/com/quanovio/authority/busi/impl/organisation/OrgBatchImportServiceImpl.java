/*
 * Exposes three POST endpoints for bulk-creating merchant organisations from a spreadsheet.
 * parseOrgExcel downloads the workbook, readXlsx2 checks the format of each row's cells in memory,
 * and dbCheck then tests the rows that pass against user and organisation lookups and several
 * remote HTTP services, returning success and failure lists to the caller. batchImportInsert takes
 * rows back, runs dbCheck again instead of trusting them, inserts the organisations, creates login
 * users for rows flagged 是, and posts the merchant details to a remote batch-add service. That
 * method is marked to roll back on any exception. The static check helpers are pure format
 * validators used by the row parser.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.atom.api.organisation.InsertOrgBatchAtomService;
import com.quanovio.authority.atom.api.organisation.SelectOrgBatchAtomService;
import com.quanovio.authority.atom.api.user.SelectUserBatchAtomService;
import com.quanovio.authority.organisation.bo.OrgBatchExcelURLRspBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportFileReqBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportParseRspBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportReqBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.OrgBatchImportService;
import com.quanovio.authority.user.bo.AddUserListReqBO;
import com.quanovio.authority.user.bo.AddUserReqBO;
import com.quanovio.authority.user.service.AddManageUserService;
import com.quanovio.authority.util.ExcelParseUtils;
import com.quanovio.authority.util.HttpConnUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.file.FileClient;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.service.OrgBatchImportService")
public class OrgBatchImportServiceImpl implements OrgBatchImportService {

    private static final Logger log = LoggerFactory.getLogger(OrgBatchImportServiceImpl.class);

    /**
     * Month-day alternatives used by dayPattern: 31-day months accept days 1–31, February accepts
     * 1–29 in every year, and the 30-day months accept 1–30; leading zeros on month and day are
     * optional.
     */
    private static final String janPattern = "(0?[13578]|1[02])-(0?[1-9]|[12][0-9]|3[01])";
    private static final String febPattern = "0?2-(0?[1-9]|[12][0-9])";
    private static final String aprPattern = "(0?[469]|11)-(0?[1-9]|[12][0-9]|30)";
    /**
     * Matches a whole y-M-d date in the years 2000–2999. For example, 2023-2-29 matches because
     * February is never checked against leap years, while 2023-4-31 fails.
     */
    private static final String dayPattern = String.format("^2[0-9]{3}-(%s|%s|%s)$", janPattern, febPattern, aprPattern);

    /**
     * Matches a 24-hour HH:mm time with a two-digit hour 00–23 and a two-digit minute. The format
     * string has no placeholders, so the extra arguments are ignored. Because String.matches tests
     * the whole input, 9:30 fails and 09:30 passes.
     */
    private static final String hhssPattern = String.format("([01][0-9]|2[0-3])(:[0-5][0-9])$", febPattern, janPattern, aprPattern);

    /**
     * Cell text (yes) in the create-user column that turns on login-user creation. It is compared
     * with equals, so any other non-blank text means no user is created.
     */
    private static final String CREATE_USER_IDENTITY = "是";

    /**
     * Downloads the uploaded spreadsheet to a local file in parseOrgExcel.
     */
    @Resource
    FileClient fileClient;

    /**
     * Remote endpoint URLs are read from configuration. All but MERCHANT_ADD_IS_REPATE_CHECK_URL
     * default to empty when the property is absent. That one has no default, so its property has
     * to be defined for the placeholder to resolve.
     */
    @Value("${MERCHANT_ESCAPECODE_BYPARENTCODE_URL:}")
    private String MERCHANT_ESCAPECODE_BYPARENTCODE_URL;
    @Value("${LEASE_CHECK_URL:}")
    private String LEASE_CHECK_URL;
    @Value("${ADDRESS_COORDINATE_URL:}")
    private String ADDRESS_COORDINATE_URL;
    @Value("${MERCHANT_ADD_IS_REPATE_CHECK_URL}")
    private String MERCHANT_ADD_IS_REPATE_CHECK_URL;
    @Value("${MERCHANT_BATCHIMOPRT_ADD_URL:}")
    private String MERCHANT_BATCHIMOPRT_ADD_URL;
    @Value("${ORGBATCH_EXECEL_URL:}")
    private String ORGBATCH_EXECEL_URL;
    /**
     * Prefix that getOrgBatchExcelURL joins with ORGBATCH_EXECEL_URL to build the template
     * download link.
     */
    @Value("${oss.accessUrl:}")
    private String OSS_ACCESSURL;
    @Autowired
    private SelectUserBatchAtomService selectUserBatchAtomService;
    @Autowired
    private SelectOrgBatchAtomService selectOrgBatchAtomService;
    @Autowired
    private InsertOrgBatchAtomService insertOrgBatchAtomService;
    /**
     * Role code given to every merchant user that batchImportInsert creates; it defaults to
     * auth:default:manage.
     */
    @Value("${MERCHANT_ROLE_CODE:auth:default:manage}")
    private String MERCHANT_ROLE_CODE;
    @Autowired
    private AddManageUserService addManageUserService;

    /**
     * Validates the request, downloads the file, and hands its local path and extension to
     * readXlsx2, which returns the success and failure lists. A download failure and an extension
     * failure are each logged and rethrown as ZTBusinessException, so the caller never receives a
     * partial result.
     */
    @Override
    @PostMapping("parseOrgExcel")
    public OrgBatchImportParseRspBO parseOrgExcel(@RequestBody OrgBatchImportFileReqBO orgBatchImportFileReqBO) {

        // Needs a non-blank file path plus the caller's tree path and tenant id; if any is
        // missing, the request fails before anything is downloaded.
        if (null == orgBatchImportFileReqBO || StringUtils.isBlank(orgBatchImportFileReqBO.getFilePath())) {
            log.error("机构批导解析业务服务入参为空,orgBatchImportFileReqBO");
            throw new ZTBusinessException("机构批导解析业务服务_没有获取到用户信息");
        }
        if (null == orgBatchImportFileReqBO.getmOrgPath() || null == orgBatchImportFileReqBO.getmTenantId()) {
            log.error("机构批导解析业务服务用户信息树路径|租户id为空");
            throw new ZTBusinessException("机构批导解析业务服务_没有获取到用户信息");
        }
        // Copies the caller's m-prefixed tenant and tree path into the plain fields before logging
        // the request.
        orgBatchImportFileReqBO.setTenantId(orgBatchImportFileReqBO.getmTenantId());
        orgBatchImportFileReqBO.setOrgTreePath(orgBatchImportFileReqBO.getmOrgPath());
        log.info("机构批导解析业务服务入参,orgBatchImportFileReqBO{}", JSON.toJSONString(orgBatchImportFileReqBO));
        log.info("开始解析机构批到信息,startTime={}", System.currentTimeMillis());
        File file = null;
        String suffix = null;
        try {
            //去掉路径中多余的第一级目录
            String filePath = orgBatchImportFileReqBO.getFilePath();
            // Paths containing this marker lose their first directory. For /a/b/c.xlsx,
            // substring(1) is a/b/c.xlsx with its first slash at index 1, so the path becomes
            // substring(3), which is b/c.xlsx.
            if (filePath.contains("laowaitan")) {
                orgBatchImportFileReqBO.setFilePath(filePath.substring(filePath.substring(1).indexOf("/") + 2));
            }

            file = fileClient.downloadToFile(orgBatchImportFileReqBO.getFilePath());
        } catch (Exception e) {
            log.error("文件解析失败,批导文件路径path=" + orgBatchImportFileReqBO.getFilePath());
            log.error("文件解析失败", e);
            throw new ZTBusinessException("文件解析失败,批导文件路径");
        }
        try {
            // The extension comes from the downloaded file's local path, not the request path, so
            // the local file name must keep its .xls or .xlsx ending.
            suffix = getSuffix(file.getPath());
        } catch (Exception e) {
            log.error("文件解析失败,ExcelParseUtils{}");
            log.error("文件解析失败", e);
            throw new ZTBusinessException("文件解析失败,批导文件路径");
        }
        OrgBatchImportParseRspBO rspBO = readXlsx2(file.getPath(), suffix, orgBatchImportFileReqBO);
        log.info("开始解析机构批到信息,endTime={}", System.currentTimeMillis());
        return rspBO;
    }

    /**
     * Returns the text after the last dot; for example, dir/orgs.xlsx gives xlsx. Blank paths and
     * paths with no dot give null, which readXlsx2 rejects as an unsupported format. If only a
     * directory name has a dot, as in a.b/file, the result is b/file.
     */
    public static String getSuffix(String path) {
        if (StringUtils.isBlank(path))
            return null;
        return path.contains(".") ? path.substring(path.lastIndexOf(".") + 1, path.length()) : null;
    }

    /**
     * First-stage validation. It reads every data row, checks each cell's format, and sorts rows
     * into a temporary success list and a failure list, each row carrying its messages in desc. It
     * then runs dbCheck on the temporary success rows, and dbCheck moves each of them into the
     * final success list or adds it to the same failure list.
     */
    private OrgBatchImportParseRspBO readXlsx2(String path, String suffix, OrgBatchImportFileReqBO orgBatchImportFileReqBO) {
        log.info("机构批导，excel验证开始");
        OrgBatchImportParseRspBO orgRspBO = new OrgBatchImportParseRspBO();
        // The caller's tree path limits which parent organisations dbCheck accepts.
        String orgTreePath = orgBatchImportFileReqBO.getmOrgPath();
        List<Row> rows = null;
        // 2-excel解析(筛选解析符合规定的集合和失败的集合)
        if ("xls".equals(suffix)) {
            // The trailing arguments are passed through unchanged. Both branches widen the sheet
            // rows to the common Row type, so the loop below does not depend on the file format.
            List<HSSFRow> hssfRows = ExcelParseUtils.readXls(path, 0, 1, 2);
            rows = new ArrayList<Row>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelParseUtils.readXlsx(path, 0, 1, 2);
            rows = new ArrayList<Row>(xssfRows);
        } else {
            log.error("机构批导文件格式错误：仅支持xls及xlsx格式");
            throw new ZTBusinessException("机构批导文件格式错误：仅支持xls及xlsx格式");
        }
        // An empty sheet, or one the reader returned as null, fails the whole upload.
        if (CollectionUtils.isEmpty(rows)) {
            log.error("机构批导Excel未获取文件内容");
            throw new ZTBusinessException("机构批导Excel未获取文件内容");
        }

        // At most 100 data rows per upload; a file with 101 rows is rejected as a whole rather
        // than cut short.
        if (rows.size() > 100) {
            log.error("机构批导超过100条商品信息请分批上传");
            throw new ZTBusinessException("机构批导超过100条商品信息请分批上传");
        }
        List<OrgBatchImportBO> successTempBOs = new ArrayList<>();
        List<OrgBatchImportBO> failBOs = new ArrayList<>();
        // These sets hold values already seen in this file, so duplicates inside one upload are
        // caught before any database lookup. The first occurrence passes and only later ones fail.
        Set<String> loginNameSet = new HashSet<>();
        Set<String> cellPhoneSet = new HashSet<>();
        Set<String> merchantNameSet = new HashSet<>();
        Pattern phoneP = Pattern.compile("1\\d{10}");
        for (Row row : rows) {
            // Each failed check appends a message ending in |, so one row collects all of its
            // problems. An empty builder at the end means the row passed.
            StringBuilder failDesc = new StringBuilder();
            OrgBatchImportBO orgImportBO = new OrgBatchImportBO();
            // 2-1-1 检查商户名称是否重复
            String title = ExcelParseUtils.changeCellToString(row.getCell(0), false);
            if (StringUtils.isBlank(title)) {
                failDesc.append("商户名称不能为空|");
            } else {
                //2-1-1 检查同一excel中商户名称是否重复（第一个跳过判断）
                if (merchantNameSet.contains(title)) {
                    failDesc.append("导入模板中商户名称重复|");
                } else {
                    merchantNameSet.add(title);
                }
                orgImportBO.setTitle(title);
            }
            String parentName = ExcelParseUtils.changeCellToString(row.getCell(1), false);
            orgImportBO.setParentName(parentName);

            try {
                // Column 2 must parse as a long. Blank or non-numeric text throws, the exception
                // is caught and recorded as a failure message, and parentId stays null.
                Long parentId = Long.parseLong(ExcelParseUtils.changeCellToString(row.getCell(2), false));
                orgImportBO.setParentId(parentId);
            } catch (Exception e) {
                failDesc.append("上级机构ID不能为空且必须是数字|");
            }
            // Level, character, type and area type are kept as display names here; dbCheck
            // translates them into codes using remote code tables.
            String levelName = ExcelParseUtils.changeCellToString(row.getCell(3), false);
            orgImportBO.setLevelName(levelName);
            String merchantCharacterName = ExcelParseUtils.changeCellToString(row.getCell(4), false);
            orgImportBO.setMerchantCharacterName(merchantCharacterName);
            String typeName = ExcelParseUtils.changeCellToString(row.getCell(5), false);
            orgImportBO.setTypeName(typeName);

            String attributionAreaTypeName = ExcelParseUtils.changeCellToString(row.getCell(6), false);
            orgImportBO.setAttributionAreaTypeName(attributionAreaTypeName);
            String merchantBrand = ExcelParseUtils.changeCellToString(row.getCell(7), false);
            orgImportBO.setMerchantBrand(merchantBrand);
            String merchantIntroduction = ExcelParseUtils.changeCellToString(row.getCell(8), false);
            if (StringUtils.isBlank(merchantIntroduction)) {
                failDesc.append("商户简介不能为空|");
            } else {
                orgImportBO.setMerchantIntroduction(merchantIntroduction);
            }
            // Business hours must pass checkBusiTime, for example 09:00-21:00. A failing value is
            // not stored on the row.
            String busiTime = ExcelParseUtils.changeCellToString(row.getCell(9), false);
            if (!checkBusiTime(busiTime)) {
                log.info("营业时间格式验证开始");
                failDesc.append("营业时间格式错误|");
            } else {
                orgImportBO.setBusiTime(busiTime);
            }
            // The merchant phone may be a mobile number or a landline, as decided by
            // checkCellPhone.
            String merchantPhone = ExcelParseUtils.changeCellToString(row.getCell(10), false);
            if (!checkCellPhone(merchantPhone)) {
                failDesc.append("电话格式不正确|");
            } else {
                orgImportBO.setMerchantPhone(merchantPhone);
            }
            String address = ExcelParseUtils.changeCellToString(row.getCell(11), false);
            if (StringUtils.isBlank(address)) {
                failDesc.append("物业地址不能为空|");
            } else {
                orgImportBO.setAddress(address);
            }
            try {
                // Area must parse as a double, such as 120.5. Blank or non-numeric text throws and
                // is recorded as a failure.
                Double area = Double.parseDouble(ExcelParseUtils.changeCellToString(row.getCell(12), false));
                orgImportBO.setArea(area);
            } catch (Exception e) {
                failDesc.append("经营面积数据格式不正确|");
            }
            String marketModeName = ExcelParseUtils.changeCellToString(row.getCell(13), false);
            orgImportBO.setMarketModeName(marketModeName);
            // Utility flags: a blank cell fails, exactly 是 maps to 01, and any other text,
            // including a typo, maps to 00. The electricity and heating columns below follow the
            // same rule.
            String isWater = ExcelParseUtils.changeCellToString(row.getCell(14), false);
            if (StringUtils.isBlank(isWater)) {
                failDesc.append("是否供水不能为空|");
            } else {
                if ("是".equals(isWater)) {
                    orgImportBO.setIsWater("01");
                } else {
                    orgImportBO.setIsWater("00");
                }
            }
            String isElectric = ExcelParseUtils.changeCellToString(row.getCell(15), false);
            if (StringUtils.isBlank(isElectric)) {
                failDesc.append("是否供电不能为空|");
            } else {
                if ("是".equals(isElectric)) {
                    orgImportBO.setIsElectric("01");
                } else {
                    orgImportBO.setIsElectric("00");
                }
            }
            String isHeating = ExcelParseUtils.changeCellToString(row.getCell(16), false);
            if (StringUtils.isBlank(isHeating)) {
                failDesc.append("是否供暖不能为空|");
            } else {
                if ("是".equals(isHeating)) {
                    orgImportBO.setIsHeating("01");
                } else {
                    orgImportBO.setIsHeating("00");
                }
            }

            String bankAccountMaster = ExcelParseUtils.changeCellToString(row.getCell(17), false);
            orgImportBO.setBankAccountMaster(bankAccountMaster);
            String bankAccount = ExcelParseUtils.changeCellToString(row.getCell(18), false);
            orgImportBO.setBankAccount(bankAccount);
            String bankName = ExcelParseUtils.changeCellToString(row.getCell(19), false);
            orgImportBO.setBankName(bankName);
            // The contact name and WeChat columns are required. Job title is optional and stored
            // as given.
            String contactName = ExcelParseUtils.changeCellToString(row.getCell(20), false);
            if (StringUtils.isBlank(contactName)) {
                failDesc.append("姓名不能为空|");
            } else {
                orgImportBO.setContactName(contactName);
            }
            String contactPhone = ExcelParseUtils.changeCellToString(row.getCell(21), false);
            if (!checkCellPhone(contactPhone)) {
                failDesc.append("联系电话格式不正确|");
            } else {
                orgImportBO.setContactPhone(contactPhone);
            }
            String contactJob = ExcelParseUtils.changeCellToString(row.getCell(22), false);
            orgImportBO.setContactJob(contactJob);
            // Sex is optional; exactly 女 maps to 00 and any other non-blank text maps to 01.
            String contactSex = ExcelParseUtils.changeCellToString(row.getCell(23), false);
            if (StringUtils.isNotBlank(contactSex)) {
                if ("女".equals(contactSex)) {
                    orgImportBO.setContactSex("00");
                } else {
                    orgImportBO.setContactSex("01");
                }
            }
            String contactWechat = ExcelParseUtils.changeCellToString(row.getCell(24), false);
            if (StringUtils.isBlank(contactWechat)) {
                failDesc.append("微信不能为空|");
            } else {
                orgImportBO.setContactWechat(contactWechat);
            }
            // The contact email is optional and is format-checked only when present.
            String contactEmail = ExcelParseUtils.changeCellToString(row.getCell(25), false);
            if (StringUtils.isNotBlank(contactEmail)) {
                if (checkEmail(contactEmail)) {
                    orgImportBO.setContactEmail(contactEmail);
                } else {
                    failDesc.append("联系邮箱格式错误|");
                }
            }
            String isCreateUser = ExcelParseUtils.changeCellToString(row.getCell(26), false);
            orgImportBO.setIsCreateUser(isCreateUser);
            String loginNameReq = ExcelParseUtils.changeCellToString(row.getCell(27), false);
            orgImportBO.setLoginNameReq(loginNameReq);
            // The account email is format-checked when present. Whether it is required depends on
            // the create-user flag handled below.
            String emailReq = ExcelParseUtils.changeCellToString(row.getCell(28), false);
            if (StringUtils.isNotBlank(emailReq)) {
                if (checkEmail(emailReq)) {
                    orgImportBO.setEmailReq(emailReq);
                } else {
                    failDesc.append("邮箱格式错误|");
                }
            }
            // The create-user flag decides which account fields are kept. When it is blank or
            // anything other than 是, login name, phone and email are cleared, so dbCheck and the
            // insert ignore them. When it is 是, the login name must be non-blank, contain no CJK
            // ideograph and be unique in the file, and the account email is required.
            if (StringUtils.isBlank(isCreateUser)) {
                failDesc.append("创建用户标识不能为空|");
                orgImportBO.setLoginNameReq(null);
                orgImportBO.setCellPhoneReq(null);
                orgImportBO.setEmailReq(null);
            } else if (isCreateUser.equals(CREATE_USER_IDENTITY)) {
                if (StringUtils.isBlank(loginNameReq)) {
                    failDesc.append("商户账号不能为空|");
                } else if (isContainChinese(loginNameReq)) {
                    failDesc.append("商户账号格式错误|");
                } else {
                    if (loginNameSet.contains(loginNameReq)) {
                        failDesc.append("商户账号重复|");
                    } else {
                        loginNameSet.add(loginNameReq);
                    }
                }
                if (StringUtils.isBlank(emailReq)) {
                    failDesc.append("商户邮箱不能为空|");
                }
                // Set.add returns false on a repeat, so the second row using the same contact
                // phone fails. The contact phone also becomes the account's cell phone.
                if (StringUtils.isNotBlank(contactPhone) && !cellPhoneSet.add(contactPhone)) {
                    failDesc.append("联系电话重复|");
                }
                orgImportBO.setCellPhoneReq(contactPhone);
            } else {
                orgImportBO.setLoginNameReq(null);
                orgImportBO.setCellPhoneReq(null);
                orgImportBO.setEmailReq(null);
            }
            // Stores the one-based sheet row number, so POI row index 4 becomes 5 and messages
            // match what the user sees in the sheet.
            orgImportBO.setRowNum(String.valueOf((row.getRowNum() + 1)));
            orgImportBO.setDesc(failDesc.toString());
            if (StringUtils.isBlank(orgImportBO.getDesc())) {
                successTempBOs.add(orgImportBO);
            } else {
                failBOs.add(orgImportBO);
            }

        }
        log.info("机构批导Excel解析符合规则集合,successTempBOs{}", JSON.toJSONString(successTempBOs));
        List<OrgBatchImportBO> successBOs = new ArrayList<>();
        // Database and remote checks run only if at least one row passed the format checks;
        // otherwise no remote call is made.
        if (CollectionUtils.isNotEmpty(successTempBOs)) {
            dbCheck(successTempBOs, successBOs, failBOs, orgTreePath, orgBatchImportFileReqBO.getToken());
        }
        log.info("机构批导解析验证失败集合,failBOs={}", JSON.toJSONString(failBOs));
        log.info("机构批导解析验证成功集合,successBOs={}", JSON.toJSONString(successBOs));
        orgRspBO.setSuccessBOs(successBOs);
        orgRspBO.setFailuresBOs(failBOs);
        return orgRspBO;
    }

    /**
     * Second-stage validation used by both parsing and insertion. It collects login names, phones
     * and parent ids from the candidate rows, fetches existing values and five code tables in
     * bulk, and then checks each row. The rows are changed in place as codes and coordinates are
     * filled in. Each row is appended to successBOs or failBOs with its new messages added to the
     * earlier desc.
     */
    private void dbCheck(List<OrgBatchImportBO> successTempBOs, List<OrgBatchImportBO> successBOs, List<OrgBatchImportBO> failBOs, String orgTreePath, String token) {
        List<String> loginNameS = new ArrayList<>();
        List<String> cellPhoneS = new ArrayList<>();
        List<Long> orgIdS = new ArrayList<>();

        for (OrgBatchImportBO orgBatchImportBO : successTempBOs) {
            // Login names and phones are collected even when null, as they are for rows that do
            // not create a user.
            loginNameS.add(orgBatchImportBO.getLoginNameReq());
            cellPhoneS.add(orgBatchImportBO.getCellPhoneReq());
            // A row without a parent id gets a message and its id is not added to the organisation
            // lookup; the row still goes through the per-row checks below.
            if (orgBatchImportBO.getParentId() == null) {
                orgBatchImportBO.setDesc(orgBatchImportBO.getDesc() + "上级机构id不能为空|");
                continue;
            }
            orgIdS.add(orgBatchImportBO.getParentId());
        }
        //查询
        List<String> loginNameSOut = selectUserBatchAtomService.selectUserLoginNameBatchByLoginName(loginNameS);
        List<String> cellPhoneSOut = selectUserBatchAtomService.selectUserCellPhoneBatchByCellPhone(cellPhoneS);
        Map<Long, OrganisationBO> orgMap = selectOrgBatchAtomService.selectOrgBatchByOrgIdS(orgIdS);
        // Each code table is fetched once per batch and maps display names to codes. A response
        // other than 0000 throws and aborts the whole check.
        Map<String, String> levelMap = queryMerchantEscapeCode("MERCHANT_LEVEL", token);
        Map<String, String> charcterMap = queryMerchantEscapeCode("MERCHANT_MERCHANT_CHARACTER", token);
        Map<String, String> typeMap = queryMerchantEscapeCode("MERCHANT_TYPE", token);
        Map<String, String> marketMap = queryMerchantEscapeCode("MERCHANT_MARKET_MODE", token);
        Map<String, String> attributionAreaTypeMap = queryMerchantEscapeCode("ATTRIBUTION_AREA_TYPE", token);
        //比较
        for (OrgBatchImportBO orgBatchImportBO : successTempBOs) {
            StringBuilder failDesc = new StringBuilder();
            //检验商户名称是否存在
            if (queryMerchantIsRepeat(orgBatchImportBO.getTitle().trim(), token)) {
                failDesc.append(orgBatchImportBO.getTitle() + "已存在|");
            }
            //商户类型
            if (typeMap.containsKey(orgBatchImportBO.getTypeName())) {
                orgBatchImportBO.setType(typeMap.get(orgBatchImportBO.getTypeName()));
            } else {
                failDesc.append("商户类型不存在|");
            }
            //经营形式
            if (marketMap.containsKey(orgBatchImportBO.getMarketModeName())) {
                orgBatchImportBO.setMarketMode(marketMap.get(orgBatchImportBO.getMarketModeName()));
            } else {
                failDesc.append("经营形式不存在|");
            }
            //归属区域
            if (attributionAreaTypeMap.containsKey(orgBatchImportBO.getAttributionAreaTypeName())) {
                orgBatchImportBO.setAttributionAreaType(attributionAreaTypeMap.get(orgBatchImportBO.getAttributionAreaTypeName()));
            } else {
                failDesc.append("归属区域不存在|");
            }
            //商户大类
            if (levelMap.containsKey(orgBatchImportBO.getLevelName())) {
                orgBatchImportBO.setLevel(levelMap.get(orgBatchImportBO.getLevelName()));
                //商户大类为企业，就需要必填企业性质
                if ("企业".equals(orgBatchImportBO.getLevelName())) {
                    if (charcterMap.containsKey(orgBatchImportBO.getMerchantCharacterName())) {
                        orgBatchImportBO.setMerchantCharacter(charcterMap.get(orgBatchImportBO.getMerchantCharacterName()));
                    } else {
                        failDesc.append("企业性质不存在|");
                    }
                }
            } else {
                failDesc.append("商户大类不存在|");
            }
            //地址经纬度查询
            JSONObject dataObj = queryCoordinate(orgBatchImportBO.getAddress(), token);
            if (null != dataObj) {
                orgBatchImportBO.setLatitude(dataObj.getString("latitude"));
                orgBatchImportBO.setLongitude(dataObj.getString("longitude"));
            }

            // The existence checks for login name and phone apply only to rows that create a user,
            // because the other rows had those fields cleared.
            if (orgBatchImportBO.getIsCreateUser().equals(CREATE_USER_IDENTITY)) {
                //用户名称查询
                if (loginNameSOut.contains(orgBatchImportBO.getLoginNameReq())) {
                    failDesc.append("用户名已存在|");
                }
                if (cellPhoneSOut.contains(orgBatchImportBO.getCellPhoneReq())) {
                    failDesc.append("手机号已存在|");
                }
            }

            //机构查询
            OrganisationBO organisationBO = orgMap.get(orgBatchImportBO.getParentId());
            if (organisationBO != null) {
                // The parent must be inside the caller's subtree, tested as a string prefix of its
                // tree path, and must be of type org_type_3 or org_type_4. An org_type_5 parent
                // gets two messages, one from each check.
                if (!organisationBO.getOrgTreePath().startsWith(orgTreePath)) {
                    failDesc.append("当前用户权限不支持创建该机构|");
                }
                if ("org_type_5".equals(organisationBO.getType())) {
                    failDesc.append("上级机构为商户,不能继续创建商户|");
                }
                if ("org_type_3".equals(organisationBO.getType()) || "org_type_4".equals(organisationBO.getType())){}
                else {
                    failDesc.append("上级机构不能创建商户,请重新指定|");
                }
            } else {
                failDesc.append("上级机构不存在|");
            }
            // New messages are appended to the earlier desc. In the parse path that desc is empty,
            // so a clean row gives an empty string. In the insert path rows are expected to arrive
            // with desc 解析成功. A clean row then stays 解析成功 and passes, and a row with new problems
            // becomes 解析成功 followed by those messages and fails.
            orgBatchImportBO.setDesc(orgBatchImportBO.getDesc() + failDesc.toString());
            if (StringUtils.isBlank(orgBatchImportBO.getDesc()) || "解析成功".equals(orgBatchImportBO.getDesc())) {
                orgBatchImportBO.setDesc("解析成功");
                successBOs.add(orgBatchImportBO);
            } else {
                failBOs.add(orgBatchImportBO);
            }
        }
    }


    /**
     * 查询商户经纬度
     *
     * @param address
     * @return
     */
    private JSONObject queryCoordinate(String address, String token) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("requestInput", address);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("auth-token", token);
        String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(paramMap), headerMap, ADDRESS_COORDINATE_URL, null, null, "application/json");
        JSONObject rspJson = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
        if (null != rspJson) {
            if ("0000".equals(rspJson.get("respCode"))) {
                return rspJson.getJSONObject("data");
            }
        }
        return null;
    }

    /**
     * 查询租赁信息
     * 返回结果为id-》租赁名称
     *
     * @return
     */
    private Map<String, String> queryLease(String token) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "01");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("auth-token", token);
        String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(paramMap), headerMap, LEASE_CHECK_URL, null, null, "application/json");
        JSONObject leaseJson = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
        if (null != leaseJson && null != leaseJson.get("rows")) {
            JSONArray rows = leaseJson.getJSONArray("rows");
            for (int i = 0; i < rows.size(); i++) {
                JSONObject obj = rows.getJSONObject(i);
                map.put(obj.getString("id"), obj.getString("leaseName"));
            }
        }
        return map;
    }

    /**
     * 查询商户码表
     * 返回结果为名称-》代码
     *
     * @param parentCode
     * @return
     */
    private Map<String, String> queryMerchantEscapeCode(String parentCode, String token) {
        log.info("机构批导,查询商户码表开始");
        Map<String, String> map = new HashMap<>();
        //构造请求参数
        OrgBatchImportBO merchantBO = new OrgBatchImportBO();
        merchantBO.setParentCode(parentCode);
        //构造请求头
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("auth-token", token);
        String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(merchantBO), headerMap, MERCHANT_ESCAPECODE_BYPARENTCODE_URL, null, null, "application/json");
        JSONObject data = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
        log.info("http调用商户完毕,根据parentCode查询码表的结果为data{}", data);
        if (!data.get("respCode").equals("0000")) {
            log.error("机构批导,查询商户码表失败:" + data.get("respDesc").toString());
            throw new ZTBusinessException("机构批导服务,商户验证失败");
        }
        JSONArray rows = JSONArray.parseArray(data.get("rows").toString());
        for (int i = 0; i < rows.size(); i++) {
            JSONObject jsonObject = JSON.parseObject(rows.get(i).toString());
            map.put(jsonObject.getString("codeTitle"), jsonObject.getString("code"));
        }
        return map;
    }

    /**
     * 查询商户是否存在
     *
     * @param title
     * @return
     */
    private boolean queryMerchantIsRepeat(String title, String token) {
        log.info("商户批量新增,查询商户名称是否存在");
        Map<String, String> map = new HashMap<>();
        //构造请求参数
        OrgBatchImportBO merchantBO = new OrgBatchImportBO();
        merchantBO.setTitle(title);
        //构造请求头
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("auth-token", token);
        String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(merchantBO), headerMap, MERCHANT_ADD_IS_REPATE_CHECK_URL, null, null, "application/json");
        JSONObject data = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
        log.info("httpt调用查询商户是否存在完毕,根据商户名称查询结果为data{}", data);
        if (!data.get("respCode").equals("0000")) {
            log.error("商户批量新增,查询商户名称是否存在失败:" + data.get("respDesc").toString());
            throw new ZTBusinessException("商户批量新增,查询商户名称是否存在失败");
        }
        JSONObject result = JSON.parseObject(data.get("data").toString());
        // A merchant counts as existing only when data is a non-empty object with a non-empty
        // title. The length test above 2 rules out the empty object {}, whose JSON text is two
        // characters long.
        if (result.toJSONString().length() > 2 && StringUtils.isNotEmpty(result.getString("title"))) {
            return true;
        }
        return false;
    }


    /**
     * 租赁起始时间验证
     *
     * @param leasingTime
     * @return
     */
    private static boolean checkLeasingTime(String leasingTime) {
        if (StringUtils.isBlank(leasingTime)) {
            return false;
        }
        try {
            leasingTime = leasingTime.replaceAll(" ", "");
            String[] split = new String[2];
            split[0] = leasingTime.substring(0, 10);
            split[1] = leasingTime.substring(11);
            if (!(split[0].length() == 10 && split[1].length() == 10)) {
                return false;
            }
            for (String temp : split) {
                //年份间隔 2000 ~2999
                if (!temp.matches(dayPattern)) {
                    return false;
                }
            }
        } catch (Exception e) {
            //时间转换异常
            return false;
        }
        return true;
    }

    /**
     * 营业时间
     *
     * @param busiTimeOne
     * @return
     */
    private static boolean checkBusiTime(String busiTimeOne) {
        if (StringUtils.isBlank(busiTimeOne)) {
            return false;
        }
        //长度11为单段营业时间，长度23为空格分隔的两段，结束时间可填24:00
        if (busiTimeOne.length() == 11) {
            if (!hhssSplit(busiTimeOne)) {
                return false;
            }
        } else if (busiTimeOne.length() == 23) {
            if (!busiTimeOne.contains(" ")) {
                return false;
            }
            String[] splitOne = busiTimeOne.split(" ");
            if (splitOne.length != 2) {
                return false;
            }
            for (String busiTime : splitOne) {
                if (!hhssSplit(busiTime))
                    return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Splits on - into exactly two times. The start must be 00:00–23:59 and the end may also be
     * 24:00, so 22:00-24:00 passes and 24:00-08:00 fails. The order of start and end is not
     * compared, so 18:00-09:00 also passes.
     */
    private static boolean hhssSplit(String busiTime) {
        if (StringUtils.isBlank(busiTime) || !busiTime.contains("-")) {
            return false;
        }
        String[] split = busiTime.split("-");
        if (split.length != 2) {
            return false;
        }
        try {
            if (!hhssCheck(split[0]) || (!hhssCheck(split[1]) && !"24:00".equals(split[1]))) {
                return false;
            }
        } catch (Exception e) {
            log.info("时间转换失败，time={}", busiTime);
            return false;
        }
        return true;
    }

    /**
     * hh:ss格式效验
     *
     * @param split
     * @return
     */
    private static boolean hhssCheck(String split) {
        if (split.matches(hhssPattern)) {
            return true;
        }
        return false;
    }

    /**
     * 邮箱验证
     *
     * @param email
     * @return
     */
    public boolean checkEmail(String email) {
        boolean flag = false;
        try {
            String check = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            log.error("验证邮箱地址错误", e);
            flag = false;
        }
        return flag;

    }

    /**
     * Returns true when any character lies in the range U+4E00–U+9FA5. Other non-ASCII text, such
     * as full-width letters, passes. Callers check for blank input first because a null string
     * would throw.
     */
    public static boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("batchImportInsert")
    @Override
    public RspBaseBO batchImportInsert(@RequestBody OrgBatchImportReqBO orgBatchImportReqBO) throws Exception {
        RspBaseBO rspBaseBO = new RspBaseBO();

        if (orgBatchImportReqBO == null) {
            log.error("机构批导新增业务服务入参,orgBatchImportReqBO为空");
            throw new ZTBusinessException("机构批导新增业务服务_没有获取到用户信息");
        }
        // Needs the same caller tree path and tenant id as parsing; these set the permission scope
        // for dbCheck and the tenant of every new organisation.
        if (null == orgBatchImportReqBO.getmOrgPath() || null == orgBatchImportReqBO.getmTenantId()) {
            log.error("机构批导新增业务服务用户信息路径|租户id为空");
            throw new ZTBusinessException("机构批导新增业务服务_没有获取到用户信息");
        }
        log.info("机构批导新增业务服务入参,orgBatchImportReqBO{}", orgBatchImportReqBO);
        Long tenantId = orgBatchImportReqBO.getmTenantId();
        String orgTreePath = orgBatchImportReqBO.getmOrgPath();
        List<OrgBatchImportBO> orgBatchImportBOList = orgBatchImportReqBO.getLists();
        log.info("机构批导新增业务服务校验集合,orgBatchImportBOList{}", JSON.toJSONString(orgBatchImportBOList));
        List<OrgBatchImportBO> successBOs = new ArrayList<>();
        List<OrgBatchImportBO> failBOs = new ArrayList<>();
        //再校验一遍
        dbCheck(orgBatchImportBOList, successBOs, failBOs, orgTreePath, orgBatchImportReqBO.getToken());
        if (CollectionUtils.isNotEmpty(failBOs)) {
            log.error("机构批导新增业务服务,信息校验失败failBOs{}" + JSON.toJSONString(failBOs));
            throw new ZTBusinessException("机构批导新增业务服务,信息校验失败");
        }

        List<OrganisationBO> addOrgReqBOS = new ArrayList<>();
        Map<String, AddUserReqBO> addUserMap = new HashMap<>();
        List<OrgBatchImportBO> orgBatchImportBOS = new ArrayList<>();
        // Iterates the original list, which dbCheck has already filled in with resolved codes and
        // coordinates.
        for (OrgBatchImportBO orgBatchImportBO : orgBatchImportBOList) {
            OrganisationBO organisationBO = new OrganisationBO();
            //OrgBatchImportBO->OrganizationBO
            BeanUtils.copyProperties(orgBatchImportBO, organisationBO);
            organisationBO.setTenantId(tenantId);
            organisationBO.setCreatTime(new Date());
            // Every imported organisation gets type org_type_5, and dbCheck rejects that type as a
            // parent for later imports.
            organisationBO.setType("org_type_5");
            organisationBO.setRemark(orgBatchImportBO.getContactName());
            organisationBO.setTel(orgBatchImportBO.getContactPhone());
            organisationBO.setTypeCode(orgBatchImportBO.getType());
            // the merchant's own fields, read back from extJson after the insert
            JSONObject ext = (JSONObject) JSON.toJSON(orgBatchImportBO);
            ext.putAll((JSONObject) JSON.toJSON(organisationBO));
            organisationBO.setExtJson(ext.toJSONString());
            addOrgReqBOS.add(organisationBO);
            if (orgBatchImportBO.getIsCreateUser().equals(CREATE_USER_IDENTITY)) {
                // tempStr carries the login name through the insert so that each returned
                // organisation can be matched to its user request.
                organisationBO.setTempStr(orgBatchImportBO.getLoginNameReq());
                //OrgBatchImportBO->AddUserReqBO
                AddUserReqBO addUserReqBO = new AddUserReqBO();
                addUserReqBO.setLoginNameReq(orgBatchImportBO.getLoginNameReq());
                addUserReqBO.setCellPhoneReq(orgBatchImportBO.getCellPhoneReq());
                // Each user gets a new id from the shared sequence.
                Sequence sequence = Sequence.getInstance();
                long l = sequence.nextId();
                addUserReqBO.setAuthUserId(l);
                addUserReqBO.setNameReq(orgBatchImportBO.getTitle());
                addUserReqBO.setEmailReq(orgBatchImportBO.getEmailReq());
                addUserReqBO.setType(MERCHANT_ROLE_CODE);
                addUserReqBO.setUserId(orgBatchImportReqBO.getmUserId());
                addUserReqBO.setTenantIdReq(tenantId);
                // Keyed by login name. Duplicates were already rejected during validation; a
                // repeat here would replace the earlier request.
                addUserMap.put(addUserReqBO.getLoginNameReq(), addUserReqBO);
            }
        }
        // The pairing below relies on each returned organisation still carrying its tempStr and
        // extJson.
        List<OrganisationBO> organisationBOS = insertOrgBatchAtomService.insertOrgBatch(addOrgReqBOS);
        for (OrganisationBO organisationBO : organisationBOS) {
            String loginName = organisationBO.getTempStr();
            AddUserReqBO addUserReqBO = addUserMap.get(loginName);
            // Organisations created without a user have no entry in the map, so only user requests
            // receive the new org id.
            if (addUserReqBO != null) {
                addUserReqBO.setOrgIdReq(organisationBO.getOrgId());
            }
            //OrganisationBO->OrgBatchImportBO
            OrgBatchImportBO orgBatchImportBO = new OrgBatchImportBO();
            // Merchant fields are rebuilt from extJson rather than from the original row. Keys
            // read with toString and no null check (level, typeCode, attributionAreaType,
            // busiTime, area and others) must be present; a missing key throws and aborts the
            // batch.
            JSONObject data = JSONObject.parseObject(organisationBO.getExtJson());
            orgBatchImportBO.setTitle(organisationBO.getTitle());
            orgBatchImportBO.setMerchantId(organisationBO.getOrgId());
            orgBatchImportBO.setOrgTreePath(organisationBO.getOrgTreePath());
            orgBatchImportBO.setLevel(data.get("level").toString());
            if (null != data.get("merchantCharacter")) {
                orgBatchImportBO.setMerchantCharacter(data.get("merchantCharacter").toString());
            }
            // typeCode holds the code resolved from the type name, which was set on the
            // organisation before the insert.
            orgBatchImportBO.setType(data.get("typeCode").toString());
            orgBatchImportBO.setAttributionAreaType(data.get("attributionAreaType").toString());
            orgBatchImportBO.setType(data.get("typeCode").toString());
            if (null != data.get("merchantBrand")) {
                orgBatchImportBO.setMerchantBrand(data.get("merchantBrand").toString());
            }
            orgBatchImportBO.setMerchantIntroduction(data.get("merchantIntroduction").toString());
            orgBatchImportBO.setBusiTime(data.get("busiTime").toString());
            // busiTime is sent twice: once as business hours and again in reserved1.
            orgBatchImportBO.setReserved1(data.get("busiTime").toString());
            orgBatchImportBO.setMerchantPhone(data.get("merchantPhone").toString());
            orgBatchImportBO.setAddress(data.get("address").toString());
            orgBatchImportBO.setArea(Double.parseDouble(data.get("area").toString()));
            if (null != data.get("leasingMode")) {
            }
            orgBatchImportBO.setMarketMode(data.get("marketMode").toString());
            orgBatchImportBO.setIsWater(data.get("isWater").toString());
            orgBatchImportBO.setIsElectric(data.get("isElectric").toString());
            orgBatchImportBO.setIsHeating(data.get("isHeating").toString());
            orgBatchImportBO.setBankAccountMaster(data.get("bankAccountMaster").toString());
            orgBatchImportBO.setBankAccount(data.get("bankAccount").toString());
            orgBatchImportBO.setBankName(data.get("bankName").toString());
            // Contact name and phone are read back from remark and tel, where they were stored
            // before the insert.
            orgBatchImportBO.setContactName(data.get("remark").toString());
            orgBatchImportBO.setContactPhone(data.get("tel").toString());
            if (null != data.get("longitude")) {
                orgBatchImportBO.setLongitude(data.get("longitude") + "");
            }
            if (null != data.get("latitude")) {
                orgBatchImportBO.setLatitude(data.get("latitude") + "");
            }
            if (null != data.get("contactJob")) {
                orgBatchImportBO.setContactJob(data.get("contactJob").toString());
            }

            if (null != data.get("contactSex")) {
                orgBatchImportBO.setContactSex(data.get("contactSex").toString());
            }

            orgBatchImportBO.setContactWechat(data.get("contactWechat").toString());
            if (null != data.get("contactEmail")) {
                orgBatchImportBO.setContactEmail(data.get("contactEmail").toString());
            }
            orgBatchImportBOS.add(orgBatchImportBO);
        }

        // Users are created only after the organisations exist, because each request needs its org
        // id.
        List<AddUserReqBO> addUserReqBOS = new ArrayList<>(addUserMap.values());
        if (CollectionUtils.isNotEmpty(addUserReqBOS)) {
            AddUserListReqBO addUserListReqBO = new AddUserListReqBO();
            addUserListReqBO.setAddUserReqBOS(addUserReqBOS);
            addManageUserService.insertBatchUser(addUserListReqBO);
        }
        // The remote merchant add receives the whole request with lists replaced by the rebuilt
        // rows. A respCode other than 0000 throws, which triggers the method's rollback rule.
        if (CollectionUtils.isNotEmpty(orgBatchImportBOS)) {
            //调用商户的服务新增
            orgBatchImportReqBO.setLists(orgBatchImportBOS);
            log.info("http连接商户批量新增开始，orgBatchImportReqBO{}", JSON.toJSONString(orgBatchImportReqBO));
            System.out.println(JSON.toJSONString(orgBatchImportReqBO));
            //构造请求头
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("auth-token", orgBatchImportReqBO.getToken());
            String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(orgBatchImportReqBO), headerMap, MERCHANT_BATCHIMOPRT_ADD_URL, null, null, "application/json");
            JSONObject data = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
            log.info("http调用商户完毕,商户批导新增结果为:{}", data);
            String respCode = data.get("respCode").toString();
            if (!respCode.equals("0000")) {
                String respDesc = data.get("respDesc").toString();
                log.error("商户批量新增出错：" + respDesc);
                throw new ZTBusinessException("机构批导新增业务服务,商户批量新增失败");
            }
        }

        return rspBaseBO;
    }

    @Override
    @PostMapping("getOrgBatchExcelURL")
    public OrgBatchExcelURLRspBO getOrgBatchExcelURL() {
        OrgBatchExcelURLRspBO orgBatchExcelURLRspBO = new OrgBatchExcelURLRspBO();
        // Joins the two configured values with nothing between them, so any slash has to be part
        // of one of them. When both are unset, the URL is empty.
        orgBatchExcelURLRspBO.setExcelURL(OSS_ACCESSURL + ORGBATCH_EXECEL_URL);
        return orgBatchExcelURLRspBO;
    }

    /**
     * Accepts, in this order: an 11-digit number starting with 1; then, for lengths 10 to 13, a 0
     * plus a 2- or 3-digit area code, optionally inside an opening parenthesis and followed by ),
     * a space or -, then a 7- or 8-digit number; and finally bPhonePattern. For example,
     * 13800138000 passes the first test, 010-12345678 (length 12) passes the second, and
     * 0755-1234567-89 passes only the last. Blank input returns false.
     */
    private static boolean checkCellPhone(String cellPhoneReq) {
        if (StringUtils.isBlank(cellPhoneReq)) {
            return false;
        }
        Pattern phoneP = Pattern.compile("1\\d{10}");
        // Alternatives are any 11 digits; a bare 7- or 8-digit number; a 3- or 4-digit area code,
        // a hyphen and 7 or 8 digits, optionally followed by a hyphen and a 1–4 digit extension;
        // or 7 or 8 digits with such an extension.
        final String bPhonePattern = "((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)";
        if (phoneP.matcher(cellPhoneReq).matches()) {
            return true;
        } else {
            if (cellPhoneReq.length() == 11 || cellPhoneReq.length() == 10 || cellPhoneReq.length() == 13 || cellPhoneReq.length() == 12) {
                //区号(3或4位，以0开头) + 7或8位电话号码
                if (cellPhoneReq.matches("\\(?0\\d{2}[) -]?\\d{8}")) {
                    return true;
                }

                if (cellPhoneReq.matches("\\(?0\\d{3}[) -]?\\d{8}")) {
                    return true;
                }

                if (cellPhoneReq.matches("\\(?0\\d{2}[) -]?\\d{7}")) {
                    return true;
                }
                if (cellPhoneReq.matches("\\(?0\\d{3}[) -]?\\d{7}")) {
                    return true;
                }
            }
        }
        log.debug("座机分机号验证");
        // Because this pattern also accepts any 11 digits, a number such as 23456789012 passes
        // here even though it failed the mobile test.
        if (cellPhoneReq.matches(bPhonePattern)) {
            return true;
        }
        log.debug("座机分机号失败");
        return false;
    }
}
