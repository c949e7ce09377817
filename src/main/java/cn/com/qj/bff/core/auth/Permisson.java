package cn.com.qj.bff.core.auth;

/**
 * 权限
 */
public class Permisson {

	private String permissionCode;

	private String permissionName;

	private String permissionJspath;

	private String permissionSort;

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public String getPermissionJspath() {
		return permissionJspath;
	}

	public void setPermissionJspath(String permissionJspath) {
		this.permissionJspath = permissionJspath;
	}

	public String getPermissionSort() {
		return permissionSort;
	}

	public void setPermissionSort(String permissionSort) {
		this.permissionSort = permissionSort;
	}
}
