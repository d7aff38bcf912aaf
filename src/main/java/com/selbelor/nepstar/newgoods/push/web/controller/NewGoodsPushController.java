/*
 * Serves the HTTP endpoints for new-goods push documents passed from a supplier user to a
 * purchaser user, storing them through NewGoodsPushService. Each handler reads the logged-in user
 * id and uses it to stamp ownership on create or to scope the query before acting. Status moves
 * from not-sent or waiting-approval at creation, through the service's send step, to approving
 * when the purchaser submits. Deletion only clears the isEnable flag, and listings show only
 * enabled documents. The Excel template download and the Excel import share one column list, so a
 * filled-in template reads back into NewGoodsPushItem rows.
 */
package com.selbelor.nepstar.newgoods.push.web.controller;

import com.selbelor.base.auth.utils.SpringSecurityUtils;
import com.selbelor.base.company.utils.CompanyUtils;
import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.base.utils.excel.ExcelUtils;
import com.selbelor.base.utils.excel.TitleAndModelKey;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPush;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushExample;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.selbelor.nepstar.newgoods.push.enums.OrderStatusEnum;
import com.selbelor.nepstar.newgoods.push.service.NewGoodsPushService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@Api(value = "新品推送单据")
@Controller
@RequestMapping("newGoodsPush")
public class NewGoodsPushController {

	/**
	 * Holds all persistence and the send and view logic; the controller only validates, scopes by
	 * user and sets statuses.
	 */
	@Resource
	protected NewGoodsPushService newGoodsPushService;

	@ApiOperation(httpMethod = "POST", value = "供应商-创建新品推送单据")
	@RequestMapping(value = "service/create")
	@ResponseBody
	public ResponseResult<String> create(@RequestBody NewGoodsPush newGoodsPush) {
		if (newGoodsPush == null) {
			throw new CommonException("保存失败，数据不能为空");
		}
		if (CollectionUtils.isEmpty(newGoodsPush.getList())) {
			throw new CommonException("商品数据不能为空");
		}
		// Supplier id and name come from the login, overwriting whatever the client sent.
		newGoodsPush.setSupUserId(SpringSecurityUtils.getLoginUserId());
		newGoodsPush.setSupCompanyName(SpringSecurityUtils.getLoginUser().getNickName());
		newGoodsPush.setIsEnable(Constant.YES_INT);
		// A true send flag puts the document straight into waiting-approval. Otherwise it starts
		// as not-sent, the only status deleteByIds accepts.
		if (newGoodsPush.getSendFlag()) {
			newGoodsPush.setOrderStatus(OrderStatusEnum.WAIT_APPROVAL.getValue());

		} else {
			newGoodsPush.setOrderStatus(OrderStatusEnum.NO_SEND.getValue());

		}
		newGoodsPushService.addObj(newGoodsPush);
		return ResponseResult.success();
	}

	@ApiOperation(httpMethod = "POST", value = "编辑新品推送单据")
	@RequestMapping(value = "service/edit")
	@ResponseBody
	public ResponseResult<String> edit(@RequestBody NewGoodsPush newGoodsPush) {
		Assert.isNotBlank(newGoodsPush.getId(), "id 为空，保存失败");
		String loginUserId = SpringSecurityUtils.getLoginUserId();
		NewGoodsPush oldGoodsPush = newGoodsPushService.queryObjById(newGoodsPush.getId());
		// The caller must be the document's supplier or its purchaser. A missing document and one
		// the caller is not party to give the same error.
		if (oldGoodsPush == null || !(loginUserId.equals(oldGoodsPush.getSupUserId()) || loginUserId.equals(oldGoodsPush.getPurUserId()))) {
			throw new CommonException("单据不存在，保存失败");
		}
		// The supplier, status and enable flag change only through their own services.
		newGoodsPush.setSupUserId(null);
		newGoodsPush.setOrderStatus(null);
		newGoodsPush.setIsEnable(null);
		newGoodsPushService.modifyObj(newGoodsPush);
		return ResponseResult.success();
	}

	@ApiOperation(httpMethod = "POST", value = "供应商删除新品推送单据(逻辑删除)")
	@RequestMapping(value = "service/deleteByIds")
	@ResponseBody
	@Transactional
	public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids) {
		Assert.isNotEmpty(ids, "删除失败,id不能为空");
		NewGoodsPushExample example = new NewGoodsPushExample();
		// The query keeps only documents the caller supplied, so ids that are unknown or belong to
		// others drop out silently.
		example.createCriteria().andSupUserIdEqualTo(SpringSecurityUtils.getLoginUserId()).andIdIn(ids);
		List<NewGoodsPush> newGoodsPushes = newGoodsPushService.queryAllObjByExample(example);
		// CommonException is unchecked here, so under @Transactional one non-deletable document
		// aborts the request and rolls back the flags already cleared. For example, with ids A
		// (not-sent) and B (waiting-approval), A stays enabled.
		for (NewGoodsPush newGoodsPush : newGoodsPushes) {
			if (OrderStatusEnum.NO_SEND.getValue().equals(newGoodsPush.getOrderStatus())) {
				newGoodsPush.setIsEnable(Constant.NO_INT);
				newGoodsPushService.modifyObj(newGoodsPush);
			} else {
				throw new CommonException("单据号【" + newGoodsPush.getOrderNo() + "】单据状态【" + OrderStatusEnum.getDesc(newGoodsPush.getOrderStatus()) + "】不能删除，只有【未发送】的才能删除");
			}
		}
		return ResponseResult.success();
	}


	@ApiOperation(httpMethod = "POST", value = "采购方-查询新品推送单据")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
			@ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
			@ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 NewGoodsPush", paramType = "body", dataType = "QueryParamWapper")
	})
	@RequestMapping(value = "service/findByPage")
	@ResponseBody
	public ResponseResult<PageView<NewGoodsPush>> findByPage(@RequestParam(defaultValue = "0") int pageNo, @RequestParam(defaultValue = "10") int pageSize
			, @RequestBody(required = false) QueryParamWapper wapper) {

		NewGoodsPushExample example = new NewGoodsPushExample();
		example.setPageView(new PageView(pageNo, pageSize));
		NewGoodsPushExample.Criteria criteria = example.createCriteria();
		// The purchaser view shows only enabled documents addressed to the caller. Client filters
		// from wapper are added on top of these fixed conditions.
		criteria.andPurUserIdEqualTo(SpringSecurityUtils.getLoginUserId()).andIsEnableEqualTo(Constant.YES_INT);
		if (wapper != null) {
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<NewGoodsPush> pageData = newGoodsPushService.queryObjByPage(example);
		return ResponseResult.success(pageData);
	}

	@ApiOperation(httpMethod = "POST", value = "供应商-Excel导入模板下载")
	@RequestMapping(value = "service/downloadExcelTemplate")
	@ResponseBody
	public void downloadExcelTemplate(HttpServletResponse response) throws IOException, ParseException, WriteException {
		List<TitleAndModelKey> titleAndModelKeys = createExcelHeader();
		// Clears anything already buffered in the response so that only the attachment headers
		// below are sent.
		response.reset();
		StringBuffer header = new StringBuffer("attachment;");
		// URL-encodes the non-ASCII file name so it can travel in the Content-Disposition header.
		header.append("filename=\"" + URLEncoder.encode("新品信息推送模板.xls", "UTF-8") + "\";");
		response.setHeader("Content-Disposition", header.toString());
		response.setCharacterEncoding("UTF-8");
		response.setContentType("application/vnd.ms-excel");
		OutputStream outputStream = response.getOutputStream();

		// No row data is passed, so the workbook is built from the shared header columns under the
		// sheet name given.
		WritableWorkbook writableWorkbook = ExcelUtils.exportDataToExcel(outputStream, titleAndModelKeys, null, "新品信息推送", null, 0);
		// The workbook must be written before the stream is flushed and closed, or the download
		// arrives empty or cut short.
		writableWorkbook.write();
		outputStream.flush();
		writableWorkbook.close();
		outputStream.close();
	}

	@ApiOperation(httpMethod = "POST", value = "供应商-Excel导入商品信息")
	@RequestMapping(value = "service/supImportGoodsFromExcel")
	@ResponseBody
	public ResponseResult<List<NewGoodsPushItem>> supImportGoodsFromExcel(MultipartHttpServletRequest request) {
		Map<String, MultipartFile> fileMap = request.getFileMap();
		// Rejects anything other than exactly one .xls upload before any parsing starts.
		MultipartFile file = vaildFile(fileMap);
		List<TitleAndModelKey> titleAndModelKeys = createExcelHeader();
		try {
			// Parses the rows into NewGoodsPushItem objects using the same header list as the
			// template. They are returned to the client and not saved here.
			List<NewGoodsPushItem> list = ExcelUtils.importExcelDataToMap(
					file.getInputStream(), 0, 1, 0,
					titleAndModelKeys, NewGoodsPushItem.class);
			return ResponseResult.success(list);

		} catch (Exception e) {
			e.printStackTrace();
			// Any parsing or I/O failure reaches the client as a CommonException carrying the
			// original message.
			throw new CommonException("导入异常：" + e.getMessage());
		}
	}


	/**
	 * Each entry pairs a sheet title with the NewGoodsPushItem property it fills. This list drives
	 * both the template and the import, so any edit changes both.
	 */
	private List<TitleAndModelKey> createExcelHeader() {
		List<TitleAndModelKey> titleAndModelKeys = new ArrayList<>();
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("名称", "goodsName"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("规格", "goodsSpec"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("单位", "goodsUnit"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("含税进价", "taxInPrice"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("建议零售价", "salePrice"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("毛利率", "grossProfit"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("生产厂家", "manufactureFactory"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("铺货分部", "distributionDepartment"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("件包装", "piecePacking"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("税率", "taxRate"));
		titleAndModelKeys.add(ExcelUtils.createTitleAndModelKey("备注", "remark"));
		return titleAndModelKeys;
	}

	/**
	 * The checks run in order: empty map, more than one file, then extension.
	 */
	private MultipartFile vaildFile(Map<String, MultipartFile> fileMap) {
		if (MapUtils.isEmpty(fileMap)) {
			throw new CommonException("上传文件为空", "file_isNull");
		}
		if (fileMap.size() > 1) {
			throw new CommonException("只接受单个文件导入");
		}
		Set<String> fileKeySet = fileMap.keySet();
		Iterator<String> keyIterator = fileKeySet.iterator();
		MultipartFile file = null;
		// After the size check the map has one entry, so the loop just picks it up.
		while (keyIterator.hasNext()) {
			file = fileMap.get(keyIterator.next());
		}
		// The check is case-sensitive, so ".XLS" and ".xlsx" names are rejected.
		if (!file.getOriginalFilename().endsWith(".xls")) {
			throw new CommonException("导入文件的格式不正确，目前只支持xls");
		}
		return file;
	}

	@ApiOperation(httpMethod = "POST", value = "供应商-查询新品推送单据")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
			@ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
			@ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 NewGoodsPush", paramType = "body", dataType = "QueryParamWapper")
	})
	@RequestMapping(value = "service/supFindByPage")
	@ResponseBody
	public ResponseResult<PageView<NewGoodsPush>> supFindByPage(@RequestParam(defaultValue = "0") int pageNo, @RequestParam(defaultValue = "10") int pageSize
			, @RequestBody(required = false) QueryParamWapper wapper) {

		NewGoodsPushExample example = new NewGoodsPushExample();
		example.setPageView(new PageView(pageNo, pageSize));
		NewGoodsPushExample.Criteria criteria = example.createCriteria();
		// This is the supplier-side mirror of findByPage. It scopes to documents the caller
		// supplied and pages through supQueryObjByPage.
		criteria.andSupUserIdEqualTo(SpringSecurityUtils.getLoginUserId()).andIsEnableEqualTo(Constant.YES_INT);
		if (wapper != null) {
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<NewGoodsPush> pageData = newGoodsPushService.supQueryObjByPage(example);
		return ResponseResult.success(pageData);
	}

	@ApiOperation(httpMethod = "POST", value = "供应商-发送单据给采购方")
	@RequestMapping(value = "service/supSendOrderToPur")
	@ResponseBody
	public ResponseResult<String> supSendOrderToPur(@RequestBody List<String> ids) {
		if (CollectionUtils.isEmpty(ids)) {
			throw new CommonException("发送失败，id不能为空");

		}
		// Ownership and status checks for sending are left to the service; here only an empty list
		// is refused.
		newGoodsPushService.sendOrderToPur(ids);
		return ResponseResult.success();

	}

	@ApiOperation(httpMethod = "POST", value = "查看单据")
	@RequestMapping(value = "service/viewOrder")
	@ResponseBody
	public ResponseResult<NewGoodsPush> viewOrder(String id) {
		if (StringUtils.isEmpty(id)) {
			throw new CommonException("id不能为空");
		}
		NewGoodsPush newGoodsPush;
		// The service is told whether the caller's company is on the purchasing side, so it can
		// shape the view for that side.
		if (CompanyUtils.isPurCompany()) {
			newGoodsPush = newGoodsPushService.viewOrder(id, true);
		} else {
			newGoodsPush = newGoodsPushService.viewOrder(id, false);
		}
		return ResponseResult.success(newGoodsPush);
	}

	@ApiOperation(httpMethod = "POST", value = "采购提交审批")
	@RequestMapping(value = "service/purSubmitApproval")
	@ResponseBody
	@Transactional
	public ResponseResult<String> purSubmitApproval(@RequestBody List<String> ids) {
		if (CollectionUtils.isEmpty(ids)) {
			throw new CommonException("提交失败，id不能为空");
		}
		NewGoodsPushExample example = new NewGoodsPushExample();
		// Only enabled documents addressed to the caller are fetched, so ids that do not match are
		// skipped without error.
		example.createCriteria().andPurUserIdEqualTo(SpringSecurityUtils.getLoginUserId()).andIsEnableEqualTo(Constant.YES_INT).andIdIn(ids);
		for (NewGoodsPush newGoodsPush : newGoodsPushService.queryAllObjByExample(example)) {
			// Only waiting-approval documents may move to approving. Any other status throws, and
			// @Transactional undoes the documents already moved earlier in the same request.
			if (!OrderStatusEnum.WAIT_APPROVAL.getValue().equals(newGoodsPush.getOrderStatus())) {
				throw new CommonException("单据号【" + newGoodsPush.getOrderNo() + "】状态为【" + OrderStatusEnum.getDesc(newGoodsPush.getOrderStatus()) + "】无法提交审批");
			}
			newGoodsPush.setOrderStatus(OrderStatusEnum.APPROVALING.getValue());
			newGoodsPushService.modifyObj(newGoodsPush);
		}
		return ResponseResult.success();
	}
}
