/*
 * Reads rows from Excel files on disk and turns single cells into strings. The four read methods
 * differ only in format (XSSF for .xlsx, HSSF for .xls) and in whether the sheet range has an
 * explicit end. Each one opens the file, collects every non-null row from startRow onward in each
 * chosen sheet, and closes the workbook and stream in finally. changeCellToString flattens one
 * cell to text according to its type. getSuffix returns the text after the last dot of a path.
 */
package com.quanovio.authority.util;

import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelParseUtils {

    private static final Logger logger = LoggerFactory.getLogger(ExcelParseUtils.class);

    /**
     * Sheet and row indexes are zero-based, as in POI. Every sheet from startSheet to the last is
     * read, and startRow applies to each sheet, so startRow 1 skips the first row of every sheet,
     * not only the first sheet.
     */
    public static List<XSSFRow> readXlsx(String path, int startSheet, int startRow) {

        InputStream is = null;
        XSSFWorkbook xssfWorkbook = null;
        List<XSSFRow> xssfRows = new ArrayList<>();

        try {
            is = new FileInputStream(path);
            xssfWorkbook = new XSSFWorkbook(is);

            for (int numSheet = startSheet; numSheet < xssfWorkbook.getNumberOfSheets(); numSheet++) {
                XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
                if (xssfSheet == null) {
                    continue;
                }
                // getLastRowNum is the index of the last row, so the bound is inclusive. Rows
                // never created in the sheet come back null and are skipped, so the result keeps
                // no placeholders for gaps.
                for (int rowNum = startRow; rowNum <= xssfSheet.getLastRowNum(); rowNum++) {
                    XSSFRow xssfRow = xssfSheet.getRow(rowNum);
                    if (xssfRow != null) {
                        xssfRows.add(xssfRow);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            logger.error("文件不存在：" + e.getLocalizedMessage());
            throw new ZTBusinessException("0015, 文件不存在");
        } catch (IOException e) {
            logger.error("读取文件失败：" + e.getMessage());
            throw new ZTBusinessException("9999 " + e.getMessage());
        } finally {
            // A failure while closing is only logged, so it neither replaces the returned rows nor
            // an exception already on its way out.
            try {
                if (null != xssfWorkbook) {
                    xssfWorkbook.close();
                }

                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                logger.error("关闭文件流失败：" + e.getMessage());
            }
        }
        return xssfRows;
    }

    /**
     * endSheet is exclusive and 0 means up to the last sheet. With three sheets and startSheet 1,
     * endSheet 0 reads sheets 1 and 2, while endSheet 2 reads only sheet 1.
     */
    public static List<XSSFRow> readXlsx(String path, int startSheet, int endSheet, int startRow) {
        InputStream is = null;
        XSSFWorkbook xssfWorkbook = null;
        List<XSSFRow> xssfRows = new ArrayList<>();

        try {
            is = new FileInputStream(path);
            xssfWorkbook = new XSSFWorkbook(is);

            if (endSheet == 0) {
                endSheet = xssfWorkbook.getNumberOfSheets();
            }

            for (int numSheet = startSheet; numSheet < endSheet; numSheet++) {
                XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
                if (xssfSheet == null) {
                    continue;
                }
                for (int rowNum = startRow; rowNum <= xssfSheet.getLastRowNum(); rowNum++) {
                    XSSFRow xssfRow = xssfSheet.getRow(rowNum);
                    if (xssfRow != null) {
                        xssfRows.add(xssfRow);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            logger.error("文件不存在：" + e.getLocalizedMessage());
            throw new ZTBusinessException("0015文件不存在");
        } catch (IOException e) {
            logger.error("读取文件失败：" + e.getMessage());
            throw new ZTBusinessException("9999 " + e.getMessage());
        } finally {
            try {
                if (null != xssfWorkbook) {
                    xssfWorkbook.close();
                }

                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                logger.error("关闭文件流失败：" + e.getMessage());
            }
        }

        return xssfRows;
    }

    /**
     * Same traversal as the three-argument readXlsx, but for the binary .xls format through
     * HSSFWorkbook.
     */
    public static List<HSSFRow> readXls(String path, int startSheet, int startRow) {
        InputStream is = null;
        HSSFWorkbook hssfWorkbook = null;
        List<HSSFRow> hssfRows = new ArrayList<>();

        try {
            is = new FileInputStream(path);
            hssfWorkbook = new HSSFWorkbook(is);

            for (int numSheet = startSheet; numSheet < hssfWorkbook.getNumberOfSheets(); numSheet++) {
                HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
                if (hssfSheet == null) {
                    continue;
                }
                for (int rowNum = startRow; rowNum <= hssfSheet.getLastRowNum(); rowNum++) {
                    HSSFRow hssfRow = hssfSheet.getRow(rowNum);
                    if (hssfRow != null) {
                        hssfRows.add(hssfRow);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            logger.error("文件不存在：" + e.getLocalizedMessage());
            throw new ZTBusinessException("0015文件不存在");
        } catch (IOException e) {
            logger.error("读取文件失败：" + e.getMessage());
            throw new ZTBusinessException("9999 " + e.getMessage());
        } finally {
            try {
                if (null != hssfWorkbook) {
                    hssfWorkbook.close();
                }

                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                logger.error("关闭文件流失败：" + e.getMessage());
            }
        }
        return hssfRows;
    }

    /**
     * Same sheet-range rules as the four-argument readXlsx: endSheet is exclusive, and 0 means
     * every sheet from startSheet to the end.
     */
    public static List<HSSFRow> readXls(String path, int startSheet, int endSheet, int startRow) {

        InputStream is = null;
        HSSFWorkbook hssfWorkbook = null;
        List<HSSFRow> hssfRows = new ArrayList<>();

        try {
            is = new FileInputStream(path);
            hssfWorkbook = new HSSFWorkbook(is);

            if (endSheet == 0) {
                endSheet = hssfWorkbook.getNumberOfSheets();
            }

            for (int numSheet = startSheet; numSheet < endSheet; numSheet++) {
                HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
                if (hssfSheet == null) {
                    continue;
                }
                for (int rowNum = startRow; rowNum <= hssfSheet.getLastRowNum(); rowNum++) {
                    HSSFRow hssfRow = hssfSheet.getRow(rowNum);
                    if (hssfRow != null) {
                        hssfRows.add(hssfRow);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            logger.error("文件不存在：" + e.getLocalizedMessage());
            throw new ZTBusinessException("0015 文件不存在");
        } catch (IOException e) {
            logger.error("读取文件失败：" + e.getMessage());
            throw new ZTBusinessException("9999 " + e.getMessage());
        } finally {
            try {
                if (null != hssfWorkbook) {
                    hssfWorkbook.close();
                }

                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                logger.error("关闭文件流失败：" + e.getMessage());
            }
        }

        return hssfRows;
    }

    /**
     * 处理excel数据类型为字符串
     *
     * @param cell      表格单元格
     * @param isDecimal 数字是否按小数输出
     * @return 单元格内容的字符串形式
     */
    public static String changeCellToString(Cell cell, Boolean isDecimal) {
        // A null cell, a blank cell and an error cell all yield the empty string, never null.
        String returnValue = "";
        if (null != cell) {
            switch (cell.getCellType()) {
                case NUMERIC: // 数字
                    // isDecimal is unboxed here, so it must not be null. When it is true, the raw
                    // double is printed even for date cells: 12 gives "12.0" and a date gives its
                    // serial number.
                    if (isDecimal) {
                        returnValue = String.valueOf(cell.getNumericCellValue());
                    } else if (DateUtil.isCellDateFormatted(cell)) {
                        Date date = cell.getDateCellValue();
                        DateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        returnValue = formater.format(date);
                    } else {
                        // The "0" pattern drops the fraction using DecimalFormat's default
                        // half-even rounding, so 12.6 gives "13", 12.5 gives "12" and 13.5 gives
                        // "14". Unlike String.valueOf, 123456789 stays "123456789" rather than
                        // "1.23456789E8".
                        DecimalFormat df = new DecimalFormat("0");
                        String whatYourWant = df.format(cell.getNumericCellValue());
                        returnValue = whatYourWant;
                    }
                    break;
                case STRING: // 字符串
                    returnValue = cell.getStringCellValue();
                    break;
                case BOOLEAN: // Boolean
                    Boolean booleanValue = cell.getBooleanCellValue();
                    returnValue = booleanValue.toString();
                    break;
                // Returns the formula text, such as SUM(A1:A3), not its computed value.
                case FORMULA: // 公式
                    returnValue = cell.getCellFormula();
                    break;
                case BLANK: // 空值
                    break;
                case ERROR: // 故障
                    break;
                default:
                    logger.error("未知类型");
                    break;
            }
        }
        return returnValue;
    }

    /**
     * Returns null for a blank path or a path with no dot. Otherwise it returns the text after the
     * last dot anywhere in the path: "report.xlsx" gives "xlsx", "a.b.xls" gives "xls", "file."
     * gives an empty string and "dir.v1/file" gives "v1/file".
     */
    public static String getSuffix(String path) {
        if (StringUtils.isBlank(path)) {
            return null;
        }
        return path.contains(".") ? path.substring(path.lastIndexOf(".") + 1, path.length()) : null;
    }
}
