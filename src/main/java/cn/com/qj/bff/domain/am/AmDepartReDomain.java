package cn.com.qj.bff.domain.am;

/**
 * 部门
 */
public class AmDepartReDomain {

	private String tenantCode;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
