package cn.com.qj.bff.common.send;

import cn.com.qj.bff.common.service.HtmlIBaseService;

import com.yqbsoft.laser.service.suppercore.supper.ObjectService;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务门面基类：按API编码把调用转给路由
 */
public class SupperFacade extends ObjectService {

	@Autowired
	protected HtmlIBaseService htmlIBaseService;

	/**
	 * 未给分页参数时取默认分页
	 */
	protected void makeDefPage(Map<String, Object> map) {
		if (null == map) {
			return;
		}
		if (StringUtils.isBlank(map.get("page"))) {
			map.put("page", 1);
		}
		if (StringUtils.isBlank(map.get("rows"))) {
			map.put("rows", 10);
		}
	}
}
