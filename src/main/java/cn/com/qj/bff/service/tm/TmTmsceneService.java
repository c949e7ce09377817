package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmTmsceneDomain;
import cn.com.qj.bff.domain.tm.TmTmsceneReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 租户选择场景
 *
 */
@Repository
public class TmTmsceneService extends SupperFacade {

	/**
	 * 保存租户选择场景
	 * 
	 * @param tmTmsceneDomain
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean saveTmscene(TmTmsceneDomain tmTmsceneDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tmscene.saveTmscene");
		pmap.putParamToJson("tmTmsceneDomain", tmTmsceneDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据自增id获取租户选择场景
	 * 
	 * @param tmsceneId
	 * @return TmTmsceneReDomain
	 */
	public TmTmsceneReDomain getTmscene(Integer tmsceneId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tmscene.getTmscene");
		pmap.putParam("tmsceneId", tmsceneId);
		return htmlIBaseService.senReObject(pmap,TmTmsceneReDomain.class);
	}

	/**
	 * 修改租户选择场景
	 * 
	 * @param tmTmsceneDomain
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean updateTmscene(TmTmsceneDomain tmTmsceneDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tmscene.updateTmscene");
		pmap.putParamToJson("tmTmsceneDomain", tmTmsceneDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据自增id删除租户选择场景
	 * 
	 * @param tmsceneId
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean deleteTmscene(Integer tmsceneId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tmscene.deleteTmscene");
		pmap.putParam("tmsceneId", tmsceneId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据条件查询租户选择场景
	 * 
	 * @param map
	 * @return SupQueryResult<TmTmsceneReDomain>
	 */
	public SupQueryResult<TmTmsceneReDomain> queryTmscenePage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tmscene.queryTmscenePage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,TmTmsceneReDomain.class);
	}

	/**
	 * 根据自增id修改租户选择场景状态
	 * 
	 * @param tmsceneId
	 * @param dataState
	 * @param oldDataState
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean updateTmsceneState(Integer tmsceneId, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tmscene.updateTmsceneState");
		pmap.putParam("tmsceneId", tmsceneId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
