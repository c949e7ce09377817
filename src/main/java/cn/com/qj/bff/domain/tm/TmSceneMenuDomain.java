package cn.com.qj.bff.domain.tm;

/**
 * 场景菜单
 */
public class TmSceneMenuDomain {

	private Integer sceneMenuId;

	private String sceneMenuCode;

	private String sceneCode;

	private String menuCode;

	private String tenantCode;

	private Integer dataState;

	public Integer getSceneMenuId() {
		return sceneMenuId;
	}

	public void setSceneMenuId(Integer sceneMenuId) {
		this.sceneMenuId = sceneMenuId;
	}

	public String getSceneMenuCode() {
		return sceneMenuCode;
	}

	public void setSceneMenuCode(String sceneMenuCode) {
		this.sceneMenuCode = sceneMenuCode;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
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
