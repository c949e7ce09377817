package cn.com.qj.bff.domain.rs;

/**
 * 商品文件
 */
public class RsGoodsFileDomain {

	private Integer goodsFileId;

	private String goodsFileCode;

	private String goodsCode;

	private String fileName;

	private String fileUrl;

	private String fileSort;

	private String tenantCode;

	private Integer dataState;

	public Integer getGoodsFileId() {
		return goodsFileId;
	}

	public void setGoodsFileId(Integer goodsFileId) {
		this.goodsFileId = goodsFileId;
	}

	public String getGoodsFileCode() {
		return goodsFileCode;
	}

	public void setGoodsFileCode(String goodsFileCode) {
		this.goodsFileCode = goodsFileCode;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getFileSort() {
		return fileSort;
	}

	public void setFileSort(String fileSort) {
		this.fileSort = fileSort;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
