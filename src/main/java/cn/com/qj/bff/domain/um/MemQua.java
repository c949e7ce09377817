package cn.com.qj.bff.domain.um;

/**
 * 用户资质
 */
public enum MemQua {

	/** 租户 */
	TENANT("plat");

	/**
	 * The quality code, compared as text; "plat" for TENANT.
	 */
	private final String code;

	MemQua(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
