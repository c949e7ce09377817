package cn.com.qj.bff.domain.tm;

/**
 * 场景依赖
 */
public class TmSceneDepDomain {

	private Integer sceneDepId;

	private String sceneDepCode;

	private String sceneCode;

	private String tenantCode;

	private Integer dataState;

	public Integer getSceneDepId() {
		return sceneDepId;
	}

	public void setSceneDepId(Integer sceneDepId) {
		this.sceneDepId = sceneDepId;
	}

	public String getSceneDepCode() {
		return sceneDepCode;
	}

	public void setSceneDepCode(String sceneDepCode) {
		this.sceneDepCode = sceneDepCode;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
