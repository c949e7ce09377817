package cn.com.qj.bff.domain.tm;

/**
 * 场景前台产品
 */
public class TmSceneProappDomain {

	private Integer sceneProappId;

	private String sceneProappCode;

	private String sceneCode;

	private String proappCode;

	private String proappSort;

	private String tenantCode;

	private Integer dataState;

	public Integer getSceneProappId() {
		return sceneProappId;
	}

	public void setSceneProappId(Integer sceneProappId) {
		this.sceneProappId = sceneProappId;
	}

	public String getSceneProappCode() {
		return sceneProappCode;
	}

	public void setSceneProappCode(String sceneProappCode) {
		this.sceneProappCode = sceneProappCode;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getProappCode() {
		return proappCode;
	}

	public void setProappCode(String proappCode) {
		this.proappCode = proappCode;
	}

	public String getProappSort() {
		return proappSort;
	}

	public void setProappSort(String proappSort) {
		this.proappSort = proappSort;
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
