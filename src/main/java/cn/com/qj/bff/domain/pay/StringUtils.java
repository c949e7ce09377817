package cn.com.qj.bff.domain.pay;

/**
 * 字符串工具，与平台框架的同名工具同一
 */
public class StringUtils extends com.yqbsoft.laser.service.tool.util.StringUtils {
}
