package cn.com.qj.bff.domain.tm;

/**
 * 场景角色关联
 */
public class TmSceneRoleDomain {

	private Integer sceneRoleId;

	private String sceneRoleCode;

	private String sceneCode;

	private String tenantCode;

	private Integer dataState;

	public Integer getSceneRoleId() {
		return sceneRoleId;
	}

	public void setSceneRoleId(Integer sceneRoleId) {
		this.sceneRoleId = sceneRoleId;
	}

	public String getSceneRoleCode() {
		return sceneRoleCode;
	}

	public void setSceneRoleCode(String sceneRoleCode) {
		this.sceneRoleCode = sceneRoleCode;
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
