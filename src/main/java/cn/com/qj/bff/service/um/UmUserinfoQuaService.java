package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.um.UmUserinfoChannelReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoQuaReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户资质及渠道信息
 *
 */
@Repository
public class UmUserinfoQuaService extends SupperFacade {

	/**
	 * 根据条件查询用户资质
	 * 
	 * @param map
	 * @return SupQueryResult<UmUserinfoQuaReDomain>
	 */
	public SupQueryResult<UmUserinfoQuaReDomain> queryUserinfoQuaPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("um.userinfoQua.queryUserinfoQuaPage");
		// The whole condition map is sent as one JSON field named "map".
		pmap.putParamToJson("map", map);
		// Null when the router reports an error or sends no data.
		return htmlIBaseService.sendReSupObject(pmap,UmUserinfoQuaReDomain.class);
	}

	/**
	 * 根据条件查询用户渠道信息
	 * 
	 * @param map
	 * @return SupQueryResult<UmUserinfoChannelReDomain>
	 */
	public SupQueryResult<UmUserinfoChannelReDomain> queryUserinfoChannelPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("um.userinfoChannel.queryUserinfoChannelPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,UmUserinfoChannelReDomain.class);
	}
}
