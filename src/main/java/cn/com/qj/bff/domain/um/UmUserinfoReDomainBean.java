package cn.com.qj.bff.domain.um;

import java.util.List;

/**
 * 用户信息及资质
 */
public class UmUserinfoReDomainBean extends UmUserinfoDomainBean {

	private List<UmUserinfoQuaReDomain> umUserinfoQuaDomainList;

	public List<UmUserinfoQuaReDomain> getUmUserinfoQuaDomainList() {
		return umUserinfoQuaDomainList;
	}

	public void setUmUserinfoQuaDomainList(List<UmUserinfoQuaReDomain> umUserinfoQuaDomainList) {
		this.umUserinfoQuaDomainList = umUserinfoQuaDomainList;
	}
}
