/*
 * Declares one upload handler that receives the raw servlet request and response and may throw
 * IOException.
 */
package com.quanovio.authority.dic.service;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface UploadExcelService {
    void uploadExcel(HttpServletRequest request, HttpServletResponse response) throws IOException;
}
