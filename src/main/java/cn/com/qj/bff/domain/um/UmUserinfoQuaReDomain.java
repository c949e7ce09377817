package cn.com.qj.bff.domain.um;

/**
 * 用户资质
 */
public class UmUserinfoQuaReDomain {

	private String userinfoCode;

	private String tenantCode;

	private String userinfoQuaKey;

	/**
	 * The property name, misspelling included, is the JSON key. Renaming it changes which field is
	 * read.
	 */
	private String userinfoQuaVaule;

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getUserinfoQuaKey() {
		return userinfoQuaKey;
	}

	public void setUserinfoQuaKey(String userinfoQuaKey) {
		this.userinfoQuaKey = userinfoQuaKey;
	}

	public String getUserinfoQuaVaule() {
		return userinfoQuaVaule;
	}

	public void setUserinfoQuaVaule(String userinfoQuaVaule) {
		this.userinfoQuaVaule = userinfoQuaVaule;
	}
}
