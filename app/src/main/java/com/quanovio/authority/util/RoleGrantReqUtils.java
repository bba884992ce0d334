/*
 * Turns a JSON object of id-to-code pairs into named sets of ids, with one method per request
 * format. Each method parses the text with fastjson and returns null when parsing gives no object.
 * Otherwise it sorts every key into a set chosen by its value and ignores codes it does not know.
 * It returns every set, whether empty or not.
 */
package com.quanovio.authority.util;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RoleGrantReqUtils {

    /**
     * Values must be strings like "1,0"; a number throws ClassCastException. Example:
     * {"10":"1,0","11":"-1,1"} gives addExtend {"10"} and delete {"11"}; both delete codes share
     * one set, so the part after the comma is dropped for deletions.
     */
    public static Map<String, Set<String>> orgGrant(String jsonString){
        JSONObject jsonObject = JSONObject.parseObject(jsonString);
        if (jsonObject == null){
            return null;
        }
        Set<String> addExtend = new HashSet<>();
        Set<String> addNotExtend = new HashSet<>();
        Set<String> delete = new HashSet<>();
        Set<String> modifyExtend = new HashSet<>();
        Set<String> modifyNotExtend = new HashSet<>();
        for(Map.Entry map : jsonObject.entrySet()){
            switch ((String) map.getValue()){
                case "1,0":
                    addExtend.add((String) map.getKey());
                    break;
                case "1,1":
                    addNotExtend.add((String) map.getKey());
                    break;
                case "-1,0":
                    delete.add((String) map.getKey());
                    break;
                case "-1,1":
                    delete.add((String) map.getKey());
                    break;
                case "0,0":
                    modifyExtend.add((String) map.getKey());
                    break;
                case "0,1":
                    modifyNotExtend.add((String) map.getKey());
                    break;
                default:break;
            }
        }
        Map<String, Set<String>> rspMap = new HashMap<>();
        rspMap.put("addExtend",addExtend);
        rspMap.put("addNotExtend",addNotExtend);
        rspMap.put("delete",delete);
        rspMap.put("modifyExtend",modifyExtend);
        rspMap.put("modifyNotExtend",modifyNotExtend);
        return rspMap;
    }

    /**
     * Values pass through String.valueOf and then parseInt, so 1 and "1" both count, and keys must
     * parse as long. Example: {"5":1,"6":"-1","7":0} gives add {5} and delete {6}, with 7 ignored;
     * non-numeric text throws NumberFormatException.
     */
    public static Map<String, Set<Long>> otherGrant(String jsonString){
        JSONObject jsonObject = JSONObject.parseObject(jsonString);
        if (jsonObject == null){
            return null;
        }
        Set<Long> add = new HashSet<>();
        Set<Long> delete = new HashSet<>();
        for(Map.Entry map : jsonObject.entrySet()){
            if (Integer.parseInt(String.valueOf(map.getValue()))==1){
                add.add(Long.parseLong((String) map.getKey()));
            }else if(Integer.parseInt(String.valueOf(map.getValue()))==-1){
                delete.add(Long.parseLong((String) map.getKey()));
            }
        }
        Map<String, Set<Long>> rspMap = new HashMap<>();
        rspMap.put("add",add);
        rspMap.put("delete",delete);
        return rspMap;
    }

    /**
     * Values are cast straight to Integer, so a string "1" throws ClassCastException, and here 0
     * means delete rather than -1. Example: {"3":1,"4":0} gives add {3} and delete {4}.
     */
    public static Map<String, Set<Long>> roleConfig(String jsonString){
        JSONObject jsonObject = JSONObject.parseObject(jsonString);
        if (jsonObject == null){
            return null;
        }
        Set<Long> add = new HashSet<>();
        Set<Long> delete = new HashSet<>();
        for(Map.Entry map : jsonObject.entrySet()){
            if ((Integer)map.getValue()==1){
                add.add(Long.parseLong((String) map.getKey()));
            }else if((Integer)map.getValue()==0){
                delete.add(Long.parseLong((String) map.getKey()));
            }
        }
        Map<String, Set<Long>> rspMap = new HashMap<>();
        rspMap.put("add",add);
        rspMap.put("delete",delete);
        return rspMap;
    }

}
