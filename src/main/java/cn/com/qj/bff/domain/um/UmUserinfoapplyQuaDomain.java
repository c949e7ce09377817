package cn.com.qj.bff.domain.um;

/**
 * 用户认证申请扩展信息
 */
public class UmUserinfoapplyQuaDomain {

	private String userinfoapplyQuaKey;

	private String userinfoapplyQuaVaule;

	public String getUserinfoapplyQuaKey() {
		return userinfoapplyQuaKey;
	}

	public void setUserinfoapplyQuaKey(String userinfoapplyQuaKey) {
		this.userinfoapplyQuaKey = userinfoapplyQuaKey;
	}

	public String getUserinfoapplyQuaVaule() {
		return userinfoapplyQuaVaule;
	}

	public void setUserinfoapplyQuaVaule(String userinfoapplyQuaVaule) {
		this.userinfoapplyQuaVaule = userinfoapplyQuaVaule;
	}
}
