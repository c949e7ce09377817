package cn.com.qj.bff.core.auth;

/**
 * 登录用户
 */
public class UserInfo {

	private String userCode;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
}
