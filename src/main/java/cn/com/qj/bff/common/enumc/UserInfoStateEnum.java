package cn.com.qj.bff.common.enumc;

/**
 * 用户信息认证状态
 */
public enum UserInfoStateEnum {

	/** 审核中 */
	AUDIT(0);

	private final Integer code;

	UserInfoStateEnum(Integer code) {
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}
}
