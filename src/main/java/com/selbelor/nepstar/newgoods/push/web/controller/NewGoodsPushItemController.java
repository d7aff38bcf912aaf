/*
 * Provides create, edit, delete and paged-query endpoints for the item rows of a new-goods push
 * document, each delegating to NewGoodsPushItemService. No handler reads the logged-in user or the
 * parent document's status, so every query and change is driven only by the ids and criteria in
 * the request. Rows are found by id for edit and delete, and by client criteria for listing.
 */
package com.selbelor.nepstar.newgoods.push.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItemExample;
import com.selbelor.nepstar.newgoods.push.service.NewGoodsPushItemService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(value = "新品信息推送单据行")
@Controller
@RequestMapping("newGoodsPushItem")
public class NewGoodsPushItemController{

	/**
	 * Performs all storage for item rows; the handlers add only id checks and paging.
	 */
	@Resource
	protected NewGoodsPushItemService newGoodsPushItemService;

	@ApiOperation(httpMethod = "POST", value = "创建新品信息推送单据行")
	@RequestMapping(value = "service/create")
	@ResponseBody
	public ResponseResult<String> create(@RequestBody NewGoodsPushItem newGoodsPushItem) {
		newGoodsPushItemService.addObj(newGoodsPushItem);
		// Returns getId() read after addObj, so any id the service assigns to the object reaches
		// the caller.
		return ResponseResult.success(newGoodsPushItem.getId());
	}

	@ApiOperation(httpMethod = "POST", value = "编辑新品信息推送单据行")
	@RequestMapping(value = "service/edit")
	@ResponseBody
	public ResponseResult<String> edit(@RequestBody NewGoodsPushItem newGoodsPushItem) {
		// A blank id is refused, because modifyObj needs it to find the row to change.
		Assert.isNotBlank(newGoodsPushItem.getId(),"id 为空，保存失败");
		newGoodsPushItemService.modifyObj(newGoodsPushItem);
		return ResponseResult.success();
	}

	@ApiOperation(httpMethod = "POST", value = "删除新品信息推送单据行")
	@RequestMapping(value = "service/deleteByIds")
	@ResponseBody
	public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids) {
		Assert.isNotEmpty(ids, "删除失败,id不能为空");
		NewGoodsPushItemExample example = new NewGoodsPushItemExample();
		// The rows are matched by id alone and removed through deleteByExample, unlike documents,
		// which are only flagged disabled.
		example.createCriteria().andIdIn(ids);
		newGoodsPushItemService.deleteByExample(example);
		return ResponseResult.success();
	}

	@ApiOperation(httpMethod = "POST", value = "查询新品信息推送单据行")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
		@ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
		@ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 NewGoodsPushItem", paramType = "body", dataType = "QueryParamWapper")
	})
	@RequestMapping(value = "service/findByPage")
	@ResponseBody
	public ResponseResult<PageView<NewGoodsPushItem>> findByPage(@RequestParam(defaultValue ="0") int pageNo,@RequestParam(defaultValue ="10") int pageSize
			,@RequestBody(required = false) QueryParamWapper wapper){

		NewGoodsPushItemExample example = new NewGoodsPushItemExample();
		example.setPageView(new PageView(pageNo,pageSize));
		// The criteria is created with no conditions. Without a wapper, the page spans every item
		// row of every document.
		example.createCriteria();
		if(wapper != null){
			CriteriaUtils.addExample(example, wapper);
		}
		// Page numbers default to 0 and size to 10 when the query parameters are missing.
		PageView<NewGoodsPushItem> pageData = newGoodsPushItemService.queryObjByPage(example);
		return ResponseResult.success(pageData);
	}
}
