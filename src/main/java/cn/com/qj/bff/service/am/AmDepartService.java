package cn.com.qj.bff.service.am;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.am.AmDepartReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 部门
 *
 */
@Repository
public class AmDepartService extends SupperFacade {

	/**
	 * 根据条件查询部门
	 * 
	 * @param map
	 * @return SupQueryResult<AmDepartReDomain>
	 */
	public SupQueryResult<AmDepartReDomain> queryDepartPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("am.depart.queryDepartPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,AmDepartReDomain.class);
	}
}
