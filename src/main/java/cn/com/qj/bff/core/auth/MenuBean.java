package cn.com.qj.bff.core.auth;

/**
 * 菜单
 */
public class MenuBean {

	private String menuCode;

	private String menuName;

	private String menuJspath;

	private String menuParentCode;

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuJspath() {
		return menuJspath;
	}

	public void setMenuJspath(String menuJspath) {
		this.menuJspath = menuJspath;
	}

	public String getMenuParentCode() {
		return menuParentCode;
	}

	public void setMenuParentCode(String menuParentCode) {
		this.menuParentCode = menuParentCode;
	}
}
