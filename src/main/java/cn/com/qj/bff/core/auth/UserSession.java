package cn.com.qj.bff.core.auth;

import java.util.Map;

/**
 * 用户会话：登录用户及其租户、资质、权限菜单
 */
public class UserSession extends UserInfo {

	private String userName;

	private String userPcode;

	private Integer userType;

	private Integer dataState;

	private String userinfoQuality;

	private String tenantCode;

	private Map<String, String> map;

	private UserSession oneUserSessionBean;

	private UserSession twoUserSessionBean;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPcode() {
		return userPcode;
	}

	public void setUserPcode(String userPcode) {
		this.userPcode = userPcode;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getUserinfoQuality() {
		return userinfoQuality;
	}

	public void setUserinfoQuality(String userinfoQuality) {
		this.userinfoQuality = userinfoQuality;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}

	public UserSession getOneUserSessionBean() {
		return oneUserSessionBean;
	}

	public void setOneUserSessionBean(UserSession oneUserSessionBean) {
		this.oneUserSessionBean = oneUserSessionBean;
	}

	public UserSession getTwoUserSessionBean() {
		return twoUserSessionBean;
	}

	public void setTwoUserSessionBean(UserSession twoUserSessionBean) {
		this.twoUserSessionBean = twoUserSessionBean;
	}
}
