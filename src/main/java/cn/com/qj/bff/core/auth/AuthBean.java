package cn.com.qj.bff.core.auth;

/**
 * 权限校验结果
 */
public class AuthBean {

	/** 通过 */
	public static final String anthFlag_ok = "ok";
	/** 企业不可用 */
	public static final String anthFlag_na = "na";
	/** 品牌黑名单 */
	public static final String anthFlag_nb = "nb";
	/** 未登录 */
	public static final String anthFlag_nl = "nl";
	/** 无权限 */
	public static final String anthFlag_np = "np";
	/** 无资源 */
	public static final String anthFlag_nr = "nr";

	private String flag;

	private PermissonList permissonList;

	private ResBean resBean;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public PermissonList getPermissonList() {
		return permissonList;
	}

	public void setPermissonList(PermissonList permissonList) {
		this.permissonList = permissonList;
	}

	public ResBean getResBean() {
		return resBean;
	}

	public void setResBean(ResBean resBean) {
		this.resBean = resBean;
	}
}
