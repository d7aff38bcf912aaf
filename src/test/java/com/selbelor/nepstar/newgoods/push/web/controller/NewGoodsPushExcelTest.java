/*
 * Round-trips the goods import as the supplier. It downloads the Excel template, checks its sheet
 * and title row, then uses jxl to build a new .xls that copies the titles and adds two goods rows.
 * Uploading that file must return the rows as goods lines. The same bytes uploaded under an .xlsx
 * name are refused, so the endpoint judges the format by the file name.
 */
package com.selbelor.nepstar.newgoods.push.web.controller;

import com.selbelor.base.core.BaseStarterApplication;
import com.selbelor.base.test.BaseTest;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The supplier's Excel pair: the template downloaded, its titles and two goods rows written with jxl
 * and imported back as goods lines.
 */
@SpringBootTest(classes = BaseStarterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
public class NewGoodsPushExcelTest extends BaseTest<NewGoodsPushItem> {

    private static final String URL = "/newGoodsPush/service/";

    private byte[] filledTemplate() throws Exception {
        byte[] template = post(SUPPLIER, URL + "downloadExcelTemplate", null).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsByteArray();
        // getSheet returns null when no sheet has that name, so a renamed template sheet fails on
        // the next line with a NullPointerException.
        Sheet titles = Workbook.getWorkbook(new ByteArrayInputStream(template)).getSheet("新品信息推送");
        // jxl addresses cells as getCell(column, row) counting from 0, so column 10 of row 0 is
        // the eleventh and last title.
        Assert.assertEquals(11, titles.getColumns());
        Assert.assertEquals("名称", titles.getCell(0, 0).getContents());
        Assert.assertEquals("备注", titles.getCell(10, 0).getContents());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WritableWorkbook workbook = Workbook.createWorkbook(out);
        WritableSheet sheet = workbook.createSheet("新品信息推送", 0);
        // Copies the title row cell by cell so the upload carries the server's own headers, under
        // the template's sheet name.
        for (Cell title : titles.getRow(0)) {
            sheet.addCell(new Label(title.getColumn(), 0, title.getContents()));
        }
        sheet.addCell(new Label(0, 1, "维生素C"));
        // Column 3 is written once as a number cell and once as the text "30". The checks expect
        // taxInPrice 12 and 30, so the import reads both cell kinds.
        sheet.addCell(new Number(3, 1, 12));
        sheet.addCell(new Label(0, 2, "钙片"));
        sheet.addCell(new Label(3, 2, "30"));
        sheet.addCell(new Label(10, 2, "首批"));
        // write puts the workbook into out and close finishes it; the byte array is read only
        // after both calls.
        workbook.write();
        workbook.close();
        return out.toByteArray();
    }

    @Test
    public void downloadTemplateThenImportGoods() throws Exception {
        byte[] file = filledTemplate();
        // The supplier signs in with HTTP Basic, its password being the account name plus 123.
        success(mockMvc.perform(MockMvcRequestBuilders.multipart(URL + "supImportGoodsFromExcel")
                .file(new MockMultipartFile("file", "goods.xls", null, file)).with(httpBasic(SUPPLIER, SUPPLIER + "123"))))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].goodsName").value("维生素C"))
                .andExpect(jsonPath("$.data[0].taxInPrice").value(12))
                .andExpect(jsonPath("$.data[1].taxInPrice").value(30))
                .andExpect(jsonPath("$.data[1].remark").value("首批"));
        mockMvc.perform(MockMvcRequestBuilders.multipart(URL + "supImportGoodsFromExcel")
                .file(new MockMultipartFile("file", "goods.xlsx", null, file)).with(httpBasic(SUPPLIER, SUPPLIER + "123")))
                .andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("导入文件的格式不正确，目前只支持xls"));
    }
}
