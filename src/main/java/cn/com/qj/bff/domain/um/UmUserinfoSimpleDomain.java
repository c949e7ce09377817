package cn.com.qj.bff.domain.um;

/**
 * 店铺信息及资质
 */
public class UmUserinfoSimpleDomain {

	private String userinfoCode;

	private String storeMapLocation;

	private String storeDistribution;

	/**
	 * Times and fees are kept as the text received; nothing here parses them as times or numbers.
	 */
	private String storeOpenTime;

	private String storeCloseTime;

	private String packingFee;

	/**
	 * The property name as spelled is the JSON key, so it must stay as it is.
	 */
	private String transportFree;

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getStoreMapLocation() {
		return storeMapLocation;
	}

	public void setStoreMapLocation(String storeMapLocation) {
		this.storeMapLocation = storeMapLocation;
	}

	public String getStoreDistribution() {
		return storeDistribution;
	}

	public void setStoreDistribution(String storeDistribution) {
		this.storeDistribution = storeDistribution;
	}

	public String getStoreOpenTime() {
		return storeOpenTime;
	}

	public void setStoreOpenTime(String storeOpenTime) {
		this.storeOpenTime = storeOpenTime;
	}

	public String getStoreCloseTime() {
		return storeCloseTime;
	}

	public void setStoreCloseTime(String storeCloseTime) {
		this.storeCloseTime = storeCloseTime;
	}

	public String getPackingFee() {
		return packingFee;
	}

	public void setPackingFee(String packingFee) {
		this.packingFee = packingFee;
	}

	public String getTransportFree() {
		return transportFree;
	}

	public void setTransportFree(String transportFree) {
		this.transportFree = transportFree;
	}
}
