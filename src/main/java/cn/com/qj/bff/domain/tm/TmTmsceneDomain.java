package cn.com.qj.bff.domain.tm;

/**
 * 租户选择场景
 */
public class TmTmsceneDomain {

	private Integer tmsceneId;

	private String tmsceneCode;

	private String sceneCode;

	private String tenantCode;

	private Integer dataState;

	public Integer getTmsceneId() {
		return tmsceneId;
	}

	public void setTmsceneId(Integer tmsceneId) {
		this.tmsceneId = tmsceneId;
	}

	public String getTmsceneCode() {
		return tmsceneCode;
	}

	public void setTmsceneCode(String tmsceneCode) {
		this.tmsceneCode = tmsceneCode;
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
