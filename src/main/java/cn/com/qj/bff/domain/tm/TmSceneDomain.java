/*
 * Carries one scene record between layers as a plain holder. Every getter returns its field
 * unchanged and every setter stores its argument as given, with no trimming, checks or defaults,
 * so null and blank values pass straight through. Most scalar fields carry an @ColumnName label,
 * while sceneTag, sceneLast and the two lists carry none. The lists attach TmSceneTagDomain rows
 * and TmSceneProappDomain rows to the scene. They stay null until their setters are called. The
 * class extends the suppercore BaseDomain and is Serializable.
 */
package cn.com.qj.bff.domain.tm;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TmSceneDomain extends BaseDomain implements Serializable{

	/**
	 * Fixed stream version id; changing it would make data serialized with the current value
	 * unreadable by Java deserialization.
	 */
	private static final long serialVersionUID = -1841863285173765785L;

	/**
	 * Numeric id of the scene, the one field here left without a column label apart from the
	 * unlabelled text and list fields further down.
	 */
	private Integer sceneId;

	@ColumnName("代码")
	private String sceneCode;

	/**
	 * Labelled as the parent code; it is kept as plain text and nothing here checks it against any
	 * sceneCode.
	 */
	@ColumnName("父代码")
	private String scenePcode;

	@ColumnName("主角色代码")
	private String sceneroleCode;

	@ColumnName("角色名称")
	private String sceneroleName;

	@ColumnName("类型")
	private String sceneType;
	
	
	@ColumnName("场景名称")
	private String sceneName;

	@ColumnName("流程图")
	private String sceneFlow;
	
	@ColumnName("场景图标")
	private String sceneIconUrl;

	@ColumnName("顺序")
	private Integer sceneOrder;

	/**
	 * Labelled as a charge flag, 0 for no charge and 1 for charge; held as a String, so nothing
	 * here rejects values other than "0" or "1".
	 */
	@ColumnName("收费类型0不收费1收费")
	private String sceneDeposit;

	/**
	 * Labelled as the charge mode: 0 by month, 1 by year, 2 by day, 3 by use count. Like the flag,
	 * it is free text with no check.
	 */
	@ColumnName("收费方式0按月1按年2按天3按次数")
	private String sceneDeposittype;

	/**
	 * The amount is a BigDecimal so it keeps exact decimal digits: 0.1 plus 0.2 stays 0.3, which a
	 * double would not give.
	 */
	@ColumnName("金额")
	private BigDecimal sceneDepositamt;

	@ColumnName("租户ID")
	private String tenantCode;

	@ColumnName("协议")
	private String sceneConf;

	@ColumnName("场景描述")
	private String sceneRemark;

	/**
	 * Returns the held list object itself, so changes made through it change this scene's tag
	 * list; it is null until the setter runs.
	 */
	public List<TmSceneTagDomain> getTmSceneTagDomainList() {
		return tmSceneTagDomainList;
	}

	public void setTmSceneTagDomainList(List<TmSceneTagDomain> tmSceneTagDomainList) {
		this.tmSceneTagDomainList = tmSceneTagDomainList;
	}

	/**
	 * Unlabelled text fields; TmScenesDomain labels its own sceneLast, but this one has no label.
	 */
	private String sceneTag;

	private String sceneLast;
	
	public String getSceneTag() {
		return sceneTag;
	}

	public void setSceneTag(String sceneTag) {
		this.sceneTag = sceneTag;
	}

	public String getSceneLast() {
		return sceneLast;
	}

	public void setSceneLast(String sceneLast) {
		this.sceneLast = sceneLast;
	}

	/**
	 * Declaring the field after its accessors is fine, since member order in a Java class does not
	 * matter.
	 */
	private List<TmSceneTagDomain> tmSceneTagDomainList;

	public List<TmSceneProappDomain> getTmSceneProappDomainList() {
		return tmSceneProappDomainList;
	}

	public void setTmSceneProappDomainList(List<TmSceneProappDomain> tmSceneProappDomainList) {
		this.tmSceneProappDomainList = tmSceneProappDomainList;
	}

	private List<TmSceneProappDomain> tmSceneProappDomainList;

	public Integer getSceneId() {
		return sceneId;
	}

	public void setSceneId(Integer sceneId) {
		this.sceneId = sceneId;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getScenePcode() {
		return scenePcode;
	}

	public void setScenePcode(String scenePcode) {
		this.scenePcode = scenePcode;
	}

	public String getSceneroleCode() {
		return sceneroleCode;
	}

	public void setSceneroleCode(String sceneroleCode) {
		this.sceneroleCode = sceneroleCode;
	}

	public String getSceneroleName() {
		return sceneroleName;
	}

	public void setSceneroleName(String sceneroleName) {
		this.sceneroleName = sceneroleName;
	}

	public String getSceneType() {
		return sceneType;
	}

	public void setSceneType(String sceneType) {
		this.sceneType = sceneType;
	}

	public String getSceneName() {
		return sceneName;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	public String getSceneFlow() {
		return sceneFlow;
	}

	public void setSceneFlow(String sceneFlow) {
		this.sceneFlow = sceneFlow;
	}

	public String getSceneIconUrl() {
		return sceneIconUrl;
	}

	public void setSceneIconUrl(String sceneIconUrl) {
		this.sceneIconUrl = sceneIconUrl;
	}

	public Integer getSceneOrder() {
		return sceneOrder;
	}

	public void setSceneOrder(Integer sceneOrder) {
		this.sceneOrder = sceneOrder;
	}

	public String getSceneDeposit() {
		return sceneDeposit;
	}

	public void setSceneDeposit(String sceneDeposit) {
		this.sceneDeposit = sceneDeposit;
	}

	public String getSceneDeposittype() {
		return sceneDeposittype;
	}

	public void setSceneDeposittype(String sceneDeposittype) {
		this.sceneDeposittype = sceneDeposittype;
	}

	public BigDecimal getSceneDepositamt() {
		return sceneDepositamt;
	}

	public void setSceneDepositamt(BigDecimal sceneDepositamt) {
		this.sceneDepositamt = sceneDepositamt;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getSceneConf() {
		return sceneConf;
	}

	public void setSceneConf(String sceneConf) {
		this.sceneConf = sceneConf;
	}

	public String getSceneRemark() {
		return sceneRemark;
	}

	public void setSceneRemark(String sceneRemark) {
		this.sceneRemark = sceneRemark;
	}

}
