package cn.com.qj.bff.domain.tm;

/**
 * 场景API
 */
public class TmSceneApiDomain {

	private Integer sceneApiId;

	private String sceneApiCode;

	private String sceneCode;

	private String apiCode;

	private String tenantCode;

	private Integer dataState;

	public Integer getSceneApiId() {
		return sceneApiId;
	}

	public void setSceneApiId(Integer sceneApiId) {
		this.sceneApiId = sceneApiId;
	}

	public String getSceneApiCode() {
		return sceneApiCode;
	}

	public void setSceneApiCode(String sceneApiCode) {
		this.sceneApiCode = sceneApiCode;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	public void setApiCode(String apiCode) {
		this.apiCode = apiCode;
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
