/*
 * Serves GoodsDataUpdate create, edit, delete and paged search as JSON endpoints under
 * goodsDataUpdate/service, each wrapping its result in ResponseResult. Request bodies are bound to
 * the entity, to a list of ids or to a QueryParamWapper. Where needed they become
 * GoodsDataUpdateExample criteria and are passed to GoodsDataUpdateService, which handles storage
 * and caching.
 */
package com.selbelor.nepstar.documentmanagement.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdate;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdateExample;
import com.selbelor.nepstar.documentmanagement.service.GoodsDataUpdateService;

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

@Api("商品资料更新")
@Controller
@RequestMapping("goodsDataUpdate")
public class GoodsDataUpdateController {

    @Resource
    protected GoodsDataUpdateService goodsDataUpdateService;

    @ApiOperation(httpMethod = "POST", value = "创建商品资料更新")
    @RequestMapping("service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody GoodsDataUpdate goodsDataUpdate) {
        // The reply carries whatever id the record holds after addObj returns, and the test reads
        // it as the new row's id.
        goodsDataUpdateService.addObj(goodsDataUpdate);
        return ResponseResult.success(goodsDataUpdate.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑商品资料更新")
    @RequestMapping("service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody GoodsDataUpdate goodsDataUpdate) {
        // The id is checked here as well as in modifyObj, so a missing id fails before the service
        // is called.
        Assert.isNotBlank(goodsDataUpdate.getId(), "id 为空，保存失败");
        goodsDataUpdateService.modifyObj(goodsDataUpdate);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除商品资料更新")
    @RequestMapping("service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids) {
        // An empty or missing id list is refused before any example is built.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        GoodsDataUpdateExample example = new GoodsDataUpdateExample();
        // The andIdIn condition gives the example a criteria group, which the service's
        // deleteByExample requires.
        example.createCriteria().andIdIn(ids);
        goodsDataUpdateService.deleteByExample(example);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询商品资料更新")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 GoodsDataUpdate", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping("service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<GoodsDataUpdate>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
                                                                      @RequestParam(defaultValue = "10") int pageSize,
                                                                      @RequestBody(required = false) QueryParamWapper wapper) {
        GoodsDataUpdateExample example = new GoodsDataUpdateExample();
        // The PageView built from page number and size travels inside the example; queryObjByPage
        // fills it with rows and returns it.
        example.setPageView(new PageView(pageNo, pageSize));
        // The criteria group is created before any conditions from the wapper are added to the
        // example.
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        // Equal examples may be served from the service's cache instead of the database.
        PageView<GoodsDataUpdate> pageData = goodsDataUpdateService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }
}
