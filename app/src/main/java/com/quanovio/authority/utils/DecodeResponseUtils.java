/*
 * Turns an HTTP response carrying a JSON envelope into an object of the given class. It returns
 * null unless the call succeeded with status 200 and the envelope's code is "0".
 */
package com.quanovio.authority.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mzlion.easyokhttp.response.HttpResponse;

public class DecodeResponseUtils {

  public static <T> T decodeResponse(HttpResponse response, Class<T> clazz) {

    if (response.isSuccess() && response.getHttpCode() == 200) {
      JSONObject jsonObj = JSON.parseObject(response.asString());
      String code = jsonObj.getString("code");
      if ("0".equals(code)) {
        String data = jsonObj.getString("data");
        T t = JSONObject.parseObject(data, clazz);
        return t;
      }
    }
    return null;
  }
}
