package com.selbelor.base.utils.excel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Stand-in for the maker's base framework: .xls export and import on jxl, a column a
 * TitleAndModelKey.
 */
public class ExcelUtils {

    public static TitleAndModelKey createTitleAndModelKey(String title, String modelKey) {
        return new TitleAndModelKey(title, modelKey);
    }

    /**
     * Writes the titles in the first row of a new sheet and each element of dataList in a row
     * under them; workbook null makes a new workbook on outputStream. The caller writes and closes
     * the returned workbook.
     */
    public static WritableWorkbook exportDataToExcel(OutputStream outputStream, List<TitleAndModelKey> titleAndModelKeys,
                                                     List<?> dataList, String sheetName, WritableWorkbook workbook,
                                                     int sheetIndex) throws IOException, WriteException {
        WritableWorkbook writableWorkbook = workbook == null ? Workbook.createWorkbook(outputStream) : workbook;
        WritableSheet sheet = writableWorkbook.createSheet(sheetName, sheetIndex);
        for (int column = 0; column < titleAndModelKeys.size(); column++) {
            sheet.addCell(new Label(column, 0, titleAndModelKeys.get(column).getTitle()));
            for (int row = 0; dataList != null && row < dataList.size(); row++) {
                Object value = new BeanWrapperImpl(dataList.get(row)).getPropertyValue(titleAndModelKeys.get(column).getModelKey());
                sheet.addCell(new Label(column, row + 1, value == null ? "" : value.toString()));
            }
        }
        return writableWorkbook;
    }

    /**
     * Reads the rows of a sheet from startRow on into objects of clazz: each column goes to the
     * model key of its title in titleRow, its text converted to the property's type.
     */
    public static <T> List<T> importExcelDataToMap(InputStream inputStream, int sheetIndex, int startRow, int titleRow,
                                                   List<TitleAndModelKey> titleAndModelKeys, Class<T> clazz) throws Exception {
        Workbook workbook = Workbook.getWorkbook(inputStream);
        try {
            Sheet sheet = workbook.getSheet(sheetIndex);
            String[] modelKeys = new String[sheet.getColumns()];
            for (int column = 0; column < modelKeys.length; column++) {
                String title = sheet.getCell(column, titleRow).getContents().trim();
                for (TitleAndModelKey titleAndModelKey : titleAndModelKeys) {
                    if (titleAndModelKey.getTitle().equals(title)) {
                        modelKeys[column] = titleAndModelKey.getModelKey();
                    }
                }
            }
            List<T> list = new ArrayList<>();
            for (int row = startRow; row < sheet.getRows(); row++) {
                BeanWrapper beanWrapper = new BeanWrapperImpl(clazz);
                boolean filled = false;
                for (int column = 0; column < modelKeys.length; column++) {
                    String text = sheet.getCell(column, row).getContents().trim();
                    if (modelKeys[column] != null && StringUtils.isNotEmpty(text)) {
                        beanWrapper.setPropertyValue(modelKeys[column], text);
                        filled = true;
                    }
                }
                if (filled) {
                    list.add(clazz.cast(beanWrapper.getWrappedInstance()));
                }
            }
            return list;
        } finally {
            workbook.close();
        }
    }
}
