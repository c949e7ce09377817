package cn.com.qj.bff.core.auth;

/**
 * 权限校验请求
 */
public class AuthCheck {

	private String url;

	private String method;

	private String token;

	private String proappCode;

	private String tenantCode;

	private String memberCode;

	private UserSession userSession;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getProappCode() {
		return proappCode;
	}

	public void setProappCode(String proappCode) {
		this.proappCode = proappCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public UserSession getUserSession() {
		return userSession;
	}

	public void setUserSession(UserSession userSession) {
		this.userSession = userSession;
	}
}
