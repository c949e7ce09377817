package cn.com.qj.bff.domain.um;

import java.util.Date;
import java.util.List;

/**
 * 用户认证申请
 */
public class UmUserinfoapplyDomain {

	private Integer userinfoapplyId;

	private String userinfoapplyCode;

	private String userinfoCode;

	private String tenantCode;

	private Integer userinfoapplyType;

	private Integer userinfoType;

	private String userNickname;

	private String userinfoCompname;

	private String addressDetail;

	private String provinceCode;

	private String provinceName;

	private String cityCode;

	private String cityName;

	private String areaCode;

	private String areaName;

	private String certUrl1;

	private String certUrl2;

	private Integer userinfoState;

	private String userinfoPhone;

	private Integer dataState;

	private String userinfoapplyUser;

	private String userinfoapplyUname;

	private Date userinfoapplyDate;

	private List<UmUserinfoapplyQuaDomain> umUserinfoapplyQuaList;

	public Integer getUserinfoapplyId() {
		return userinfoapplyId;
	}

	public void setUserinfoapplyId(Integer userinfoapplyId) {
		this.userinfoapplyId = userinfoapplyId;
	}

	public String getUserinfoapplyCode() {
		return userinfoapplyCode;
	}

	public void setUserinfoapplyCode(String userinfoapplyCode) {
		this.userinfoapplyCode = userinfoapplyCode;
	}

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

	public Integer getUserinfoapplyType() {
		return userinfoapplyType;
	}

	public void setUserinfoapplyType(Integer userinfoapplyType) {
		this.userinfoapplyType = userinfoapplyType;
	}

	public Integer getUserinfoType() {
		return userinfoType;
	}

	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserinfoCompname() {
		return userinfoCompname;
	}

	public void setUserinfoCompname(String userinfoCompname) {
		this.userinfoCompname = userinfoCompname;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getCertUrl1() {
		return certUrl1;
	}

	public void setCertUrl1(String certUrl1) {
		this.certUrl1 = certUrl1;
	}

	public String getCertUrl2() {
		return certUrl2;
	}

	public void setCertUrl2(String certUrl2) {
		this.certUrl2 = certUrl2;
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

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getUserinfoapplyUser() {
		return userinfoapplyUser;
	}

	public void setUserinfoapplyUser(String userinfoapplyUser) {
		this.userinfoapplyUser = userinfoapplyUser;
	}

	public String getUserinfoapplyUname() {
		return userinfoapplyUname;
	}

	public void setUserinfoapplyUname(String userinfoapplyUname) {
		this.userinfoapplyUname = userinfoapplyUname;
	}

	public Date getUserinfoapplyDate() {
		return userinfoapplyDate;
	}

	public void setUserinfoapplyDate(Date userinfoapplyDate) {
		this.userinfoapplyDate = userinfoapplyDate;
	}

	public List<UmUserinfoapplyQuaDomain> getUmUserinfoapplyQuaList() {
		return umUserinfoapplyQuaList;
	}

	public void setUmUserinfoapplyQuaList(List<UmUserinfoapplyQuaDomain> umUserinfoapplyQuaList) {
		this.umUserinfoapplyQuaList = umUserinfoapplyQuaList;
	}
}
