// Stand-in for the outside toolkit's generic RPC call to other systems (no registry serves it).
// None of those systems runs beside this service, so this answers for the ones the program names,
// from the request, in the shape their callers read:
// - location service selectLocation: the address parts read from the address text, and a stable
//   point inside China's bounds derived from that text (no map service can be had here);
// - stock house service qryStockhouseList: the stock house that the request asks for;
// - report service exportComm: writes the request's columns and query under file.root and
//   answers the file's path; qryExportParams: the columns of the export definition sent.
// Any other service has no provider and gives null.
package com.tydic.newretail.toolkit.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tydic.newretail.toolkit.bo.InvokeInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TKGenericServiceUtils {
    private static final Logger log = LoggerFactory.getLogger(TKGenericServiceUtils.class);

    private static final Pattern ADDRESS = Pattern.compile(
            "^(?<province>.+?(?:省|自治区|特别行政区)|北京市|上海市|天津市|重庆市)?"
                    + "(?<city>.+?(?:自治州|地区|市|盟))?"
                    + "(?<district>.+?(?:区|县|旗|市))?"
                    + "(?<street>.+?(?:路|街|道|巷|村|镇))?"
                    + "(?<number>\\d+号)?");

    private TKGenericServiceUtils() {
    }

    /**
     * Only the interface and method names pick the answer. The version argument and the
     * InvokeInfo's paramType, group, version and timeout are ignored here, unlike the toolkit's
     * generic call, which uses them to reach the remote provider.
     */
    public static JSONObject genericServiceInvoke(String json, String version, InvokeInfo invokeInfo) {
        JSONObject req = JSON.parseObject(json);
        switch (invokeInfo.getInterfaceName() + "." + invokeInfo.getMethodName()) {
            case "com.tydic.externalinter.busi.service.SelectLocationService.selectLocation":
                return location(req.getString("address"));
            case "com.tydic.smc.api.ability.SmcQryStockhouseListAbilityService.qryStockhouseList":
                return stockhouses(req);
            case "com.tydic.newretail.report.ability.ExportCommAbilityService.exportComm":
                return export(req);
            case "com.tydic.newretail.report.ability.ExportCommAbilityService.qryExportParams":
                return exportParams(req);
            default:
                log.warn("no provider for {}.{}", invokeInfo.getInterfaceName(), invokeInfo.getMethodName());
                return null;
        }
    }

    private static JSONObject ok() {
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        return rsp;
    }

    private static JSONObject location(String address) {
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        JSONObject rsp = ok();
        Matcher m = ADDRESS.matcher(address.trim());
        if (m.find()) {
            String province = m.group("province");
            rsp.put("province", province);
            rsp.put("city", m.group("city") != null ? m.group("city") : province);
            rsp.put("district", m.group("district"));
            rsp.put("street", m.group("street"));
            rsp.put("streetNumber", m.group("number"));
        }
        int hash = address.trim().hashCode();
        rsp.put("lat", 18.0 + (hash & 0xffff) * 35.0 / 0xffff);
        rsp.put("lng", 73.0 + ((hash >>> 16) & 0xffff) * 62.0 / 0xffff);
        return rsp;
    }

    private static JSONObject stockhouses(JSONObject req) {
        String storehouseId = req.getString("storehouseId");
        String companyName = req.getString("companyName");
        String province = req.getString("mProvince");
        JSONObject row = new JSONObject();
        row.put("storehouseId", storehouseId != null ? storehouseId : province);
        row.put("storehouseName", (companyName != null ? companyName : province) + "仓库");
        row.put("companyId", province);
        row.put("companyName", companyName != null ? companyName : province);
        JSONArray rows = new JSONArray();
        rows.add(row);
        JSONObject rsp = ok();
        rsp.put("rows", rows);
        rsp.put("recordsTotal", rows.size());
        return rsp;
    }

    private static JSONObject export(JSONObject req) {
        List<String> columns = new ArrayList<>();
        JSONArray exportParams = req.getJSONArray("exportParams");
        if (exportParams != null) {
            columns.addAll(exportParams.toJavaList(String.class));
        }
        String busiQryParam = req.getString("busiQryParam");
        JSONObject query = busiQryParam != null && busiQryParam.trim().startsWith("{")
                ? JSON.parseObject(busiQryParam) : new JSONObject();
        StringBuilder text = new StringBuilder();
        if (columns.isEmpty()) {
            columns.addAll(query.keySet());
        }
        List<String> values = new ArrayList<>();
        for (String column : columns) {
            Object value = query.get(column);
            values.add(value == null ? "" : value.toString());
        }
        text.append(String.join(",", columns)).append('\n').append(String.join(",", values)).append('\n');
        String path = "export/" + req.getString("exportCode") + "-" + System.currentTimeMillis() + ".csv";
        File file = new File(TkPropertiesUtils.getProperty("file.root"), path);
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log.error("export file {} not written: {}", file, e.getMessage());
            JSONObject rsp = new JSONObject();
            rsp.put("respCode", "8888");
            rsp.put("respDesc", e.getMessage());
            return rsp;
        }
        JSONObject rsp = ok();
        rsp.put("filePath", path);
        return rsp;
    }

    private static JSONObject exportParams(JSONObject req) {
        JSONArray rows = new JSONArray();
        String names = req.getString("exportMapTableName");
        if (names != null) {
            for (String name : names.split(",")) {
                if (!name.trim().isEmpty()) {
                    rows.add(name.trim());
                }
            }
        }
        JSONObject rsp = ok();
        rsp.put("rows", rows);
        return rsp;
    }
}
