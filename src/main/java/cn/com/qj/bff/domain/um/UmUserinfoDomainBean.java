package cn.com.qj.bff.domain.um;

/**
 * 用户信息
 */
public class UmUserinfoDomainBean {

	private Integer userinfoId;

	private String userinfoCode;

	private String userCode;

	private String tenantCode;

	private String userinfoQuality;

	private Integer userinfoState;

	private String userinfoPhone;

	private Integer userinfoType;

	private String userinfoCorp;

	private String userinfoCoid;

	private String userinfoCertUrl;

	private String userinfoCert1Url;

	private String userinfoCert2Url;

	public Integer getUserinfoId() {
		return userinfoId;
	}

	public void setUserinfoId(Integer userinfoId) {
		this.userinfoId = userinfoId;
	}

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getUserinfoQuality() {
		return userinfoQuality;
	}

	public void setUserinfoQuality(String userinfoQuality) {
		this.userinfoQuality = userinfoQuality;
	}

	public Integer getUserinfoState() {
		return userinfoState;
	}

	public void setUserinfoState(Integer userinfoState) {
		this.userinfoState = userinfoState;
	}

	public String getUserinfoPhone() {
		return userinfoPhone;
	}

	public void setUserinfoPhone(String userinfoPhone) {
		this.userinfoPhone = userinfoPhone;
	}

	public Integer getUserinfoType() {
		return userinfoType;
	}

	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}

	public String getUserinfoCorp() {
		return userinfoCorp;
	}

	public void setUserinfoCorp(String userinfoCorp) {
		this.userinfoCorp = userinfoCorp;
	}

	public String getUserinfoCoid() {
		return userinfoCoid;
	}

	public void setUserinfoCoid(String userinfoCoid) {
		this.userinfoCoid = userinfoCoid;
	}

	public String getUserinfoCertUrl() {
		return userinfoCertUrl;
	}

	public void setUserinfoCertUrl(String userinfoCertUrl) {
		this.userinfoCertUrl = userinfoCertUrl;
	}

	public String getUserinfoCert1Url() {
		return userinfoCert1Url;
	}

	public void setUserinfoCert1Url(String userinfoCert1Url) {
		this.userinfoCert1Url = userinfoCert1Url;
	}

	public String getUserinfoCert2Url() {
		return userinfoCert2Url;
	}

	public void setUserinfoCert2Url(String userinfoCert2Url) {
		this.userinfoCert2Url = userinfoCert2Url;
	}
}
