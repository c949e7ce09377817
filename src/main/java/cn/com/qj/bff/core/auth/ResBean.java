package cn.com.qj.bff.core.auth;

/**
 * 资源对应的菜单
 */
public class ResBean {

	private String urlPath;

	private String menuName;

	private String menuCode;

	private String menuCodeStr;

	private String menuParentCode;

	private String menuParentName;

	public String getUrlPath() {
		return urlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCodeStr() {
		return menuCodeStr;
	}

	public void setMenuCodeStr(String menuCodeStr) {
		this.menuCodeStr = menuCodeStr;
	}

	public String getMenuParentCode() {
		return menuParentCode;
	}

	public void setMenuParentCode(String menuParentCode) {
		this.menuParentCode = menuParentCode;
	}

	public String getMenuParentName() {
		return menuParentName;
	}

	public void setMenuParentName(String menuParentName) {
		this.menuParentName = menuParentName;
	}
}
