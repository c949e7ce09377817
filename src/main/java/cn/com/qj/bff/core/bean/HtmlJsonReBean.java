package cn.com.qj.bff.core.bean;

/**
 * 返回页面的结果：结果码、消息、数据
 */
public class HtmlJsonReBean {

	public static final String ERRORCODE = "error";

	/**
	 * A bean starts as success. Only the two-argument constructor or setSysRecode changes the
	 * code.
	 */
	private String sysRecode = "success";

	private String msg;

	private Object dataObj;

	public HtmlJsonReBean() {
	}

	public HtmlJsonReBean(String sysRecode, String msg) {
		this.sysRecode = sysRecode;
		this.msg = msg;
	}

	public HtmlJsonReBean(Object dataObj) {
		this.dataObj = dataObj;
	}

	public String getSysRecode() {
		return sysRecode;
	}

	public void setSysRecode(String sysRecode) {
		this.sysRecode = sysRecode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getDataObj() {
		return dataObj;
	}

	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
}
