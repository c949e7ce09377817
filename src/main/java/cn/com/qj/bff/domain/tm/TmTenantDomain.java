package cn.com.qj.bff.domain.tm;

/**
 * 客户信息表
 */
public class TmTenantDomain {

	private Integer tenantId;

	private String tenantCode;

	private String tenantName;

	private String tenantCompname;

	private String proappCode;

	private String memberCode;

	private Integer dataState;

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantName() {
		return tenantName;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public String getTenantCompname() {
		return tenantCompname;
	}

	public void setTenantCompname(String tenantCompname) {
		this.tenantCompname = tenantCompname;
	}

	public String getProappCode() {
		return proappCode;
	}

	public void setProappCode(String proappCode) {
		this.proappCode = proappCode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
