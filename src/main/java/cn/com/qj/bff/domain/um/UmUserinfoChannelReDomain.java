package cn.com.qj.bff.domain.um;

/**
 * 用户渠道信息
 */
public class UmUserinfoChannelReDomain {

	private String userinfoCode;

	private String tenantCode;

	private String userinfoChannelKey;

	private String userinfoChannelVaule;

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

	public String getUserinfoChannelKey() {
		return userinfoChannelKey;
	}

	public void setUserinfoChannelKey(String userinfoChannelKey) {
		this.userinfoChannelKey = userinfoChannelKey;
	}

	public String getUserinfoChannelVaule() {
		return userinfoChannelVaule;
	}

	public void setUserinfoChannelVaule(String userinfoChannelVaule) {
		this.userinfoChannelVaule = userinfoChannelVaule;
	}
}
