package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.rs.RsGoodsFileDomain;
import cn.com.qj.bff.domain.rs.RsGoodsFileReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 商品文件
 *
 */
@Repository
public class RsGoodsOtherService extends SupperFacade {

	/**
	 * 保存商品文件
	 * 
	 * @param rsGoodsFileDomain
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean saveGoodsFile(RsGoodsFileDomain rsGoodsFileDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.saveGoodsFile");
		pmap.putParamToJson("rsGoodsFileDomain", rsGoodsFileDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 批量保存商品文件
	 * 
	 * @param rsGoodsFileDomainList
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean saveGoodsFiles(List<RsGoodsFileDomain> rsGoodsFileDomainList) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.saveGoodsFileBatch");
		pmap.putParamToJson("rsGoodsFileDomainList", rsGoodsFileDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 批量保存商品文件
	 * 
	 * @param rsGoodsFileDomainList
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean saveGoodsFile(List<RsGoodsFileDomain> rsGoodsFileDomainList) {
		return saveGoodsFiles(rsGoodsFileDomainList);
	}

	/**
	 * 根据自增id获取商品文件
	 * 
	 * @param goodsFileId
	 * @return RsGoodsFileReDomain
	 */
	public RsGoodsFileReDomain getGoodsFile(Integer goodsFileId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.getGoodsFile");
		pmap.putParam("goodsFileId", goodsFileId);
		return htmlIBaseService.senReObject(pmap,RsGoodsFileReDomain.class);
	}

	/**
	 * 修改商品文件
	 * 
	 * @param rsGoodsFileDomain
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean updateGoodsFile(RsGoodsFileDomain rsGoodsFileDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.updateGoodsFile");
		pmap.putParamToJson("rsGoodsFileDomain", rsGoodsFileDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据自增id删除商品文件
	 * 
	 * @param goodsFileId
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean deleteGoodsFile(Integer goodsFileId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.deleteGoodsFile");
		pmap.putParam("goodsFileId", goodsFileId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据条件查询商品文件
	 * 
	 * @param map
	 * @return SupQueryResult<RsGoodsFileReDomain>
	 */
	public SupQueryResult<RsGoodsFileReDomain> queryGoodsFilePage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.queryGoodsFilePage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,RsGoodsFileReDomain.class);
	}

	/**
	 * 根据自增id修改商品文件状态
	 * 
	 * @param goodsFileId
	 * @param dataState
	 * @param oldDataState
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean updateGoodsFileState(Integer goodsFileId, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.goodsFile.updateGoodsFileState");
		pmap.putParam("goodsFileId", goodsFileId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
