package cn.com.qj.bff.core.auth;

import java.util.List;

/**
 * 菜单树节点
 */
public class MenuInfoBean {

	private String menuCode;

	private String proappMenuCode;

	private String menuAction;

	private String menuJspath;

	private Integer menuShow;

	private String menuTarget;

	private String permissionCode;

	private List<MenuInfoBean> children;

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getProappMenuCode() {
		return proappMenuCode;
	}

	public void setProappMenuCode(String proappMenuCode) {
		this.proappMenuCode = proappMenuCode;
	}

	public String getMenuAction() {
		return menuAction;
	}

	public void setMenuAction(String menuAction) {
		this.menuAction = menuAction;
	}

	public String getMenuJspath() {
		return menuJspath;
	}

	public void setMenuJspath(String menuJspath) {
		this.menuJspath = menuJspath;
	}

	public Integer getMenuShow() {
		return menuShow;
	}

	public void setMenuShow(Integer menuShow) {
		this.menuShow = menuShow;
	}

	public String getMenuTarget() {
		return menuTarget;
	}

	public void setMenuTarget(String menuTarget) {
		this.menuTarget = menuTarget;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public List<MenuInfoBean> getChildren() {
		return children;
	}

	public void setChildren(List<MenuInfoBean> children) {
		this.children = children;
	}
}
