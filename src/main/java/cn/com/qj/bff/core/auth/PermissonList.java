package cn.com.qj.bff.core.auth;

/**
 * 权限资源(URL)
 */
public class PermissonList {

	/** 公共 */
	public static final String sort_public = "public";
	/** 登录 */
	public static final String sort_login = "login";
	/** 用户 */
	public static final String sort_user = "user";
	/** 管理员 */
	public static final String sort_admin = "admin";

	private String permissionCode;

	private String permissionListJspath;

	private String permissionListSort;

	private Integer permissionListType;

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public String getPermissionListJspath() {
		return permissionListJspath;
	}

	public void setPermissionListJspath(String permissionListJspath) {
		this.permissionListJspath = permissionListJspath;
	}

	public String getPermissionListSort() {
		return permissionListSort;
	}

	public void setPermissionListSort(String permissionListSort) {
		this.permissionListSort = permissionListSort;
	}

	public Integer getPermissionListType() {
		return permissionListType;
	}

	public void setPermissionListType(Integer permissionListType) {
		this.permissionListType = permissionListType;
	}
}
