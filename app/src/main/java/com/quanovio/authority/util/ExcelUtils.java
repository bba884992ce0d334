/*
 * Streams an Excel workbook to an HTTP response. Each ExportBO in the list becomes one sheet, in
 * list order, and an optional handler can merge cells on that sheet. The writer must be finished
 * after the last sheet, because finishing is the step that writes the workbook out to the response
 * stream.
 */
package com.quanovio.authority.util;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.builder.ExcelWriterSheetBuilder;
import com.alibaba.excel.write.handler.SheetWriteHandler;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteWorkbookHolder;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.Data;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * Excel 导出：每个 ExportBO 写成一个工作表
 */
public final class ExcelUtils {

    /**
     * Only static helpers live here, so the class cannot be instantiated.
     */
    private ExcelUtils() {
    }

    /**
     * An empty list writes a workbook with no sheets, since the finish step still runs.
     */
    public static void export(HttpServletResponse response, List<ExportBO> exportBOS) throws IOException {
        // Writes straight into the servlet output stream; the caller must set the content type and
        // any download headers before calling.
        ExcelWriter writer = EasyExcel.write(response.getOutputStream()).build();
        try {
            for (int i = 0; i < exportBOS.size(); i++) {
                ExportBO exportBO = exportBOS.get(i);
                // The list index is the sheet number, so for example the third ExportBO becomes
                // sheet 2; the head class supplies the column headers and the row layout.
                ExcelWriterSheetBuilder sheet = EasyExcel.writerSheet(i, exportBO.getSheetName()).head(exportBO.getExportClazz());
                // The handler is registered per sheet, so merges given for one ExportBO affect
                // only that ExportBO's sheet.
                if (exportBO.getSheetWriteHandler() != null) {
                    sheet.registerWriteHandler(exportBO.getSheetWriteHandler());
                }
                // The rows are expected to match the type given as exportClazz, since that class
                // also defines the header.
                writer.write(exportBO.getDataList(), sheet.build());
            }
        } finally {
            // This runs in a finally block so the workbook is still finished and the stream
            // released when writing a sheet throws.
            writer.finish();
        }
    }

    /**
     * One sheet's specification: the header class, the sheet name, the rows and an optional write
     * handler.
     */
    @Data
    public static class ExportBO {
        private Class<?> exportClazz;
        private String sheetName;
        private List<?> dataList;
        private SheetWriteHandler sheetWriteHandler;
    }

    /**
     * 创建工作表后合并给定的单元格区域
     */
    public static class AddCellRangeWriteHandler implements SheetWriteHandler {

        /**
         * POI cell ranges given by first row, last row, first column and last column, all counted
         * from zero.
         */
        private final List<CellRangeAddress> cellRangeAddresses;

        public AddCellRangeWriteHandler(List<CellRangeAddress> cellRangeAddresses) {
            this.cellRangeAddresses = cellRangeAddresses;
        }

        @Override
        public void afterSheetCreate(WriteWorkbookHolder writeWorkbookHolder, WriteSheetHolder writeSheetHolder) {
            // Merges each range as soon as the sheet exists, before any rows are written; an empty
            // list merges nothing.
            cellRangeAddresses.forEach(writeSheetHolder.getSheet()::addMergedRegionUnsafe);
        }
    }
}
