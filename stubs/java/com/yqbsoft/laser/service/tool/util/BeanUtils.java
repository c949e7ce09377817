package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the platform framework's bean helper, handing the copy to Spring's BeanUtils.
 */
public class BeanUtils {
	public static void copyAllPropertys(Object dest, Object src) throws Exception {
		org.springframework.beans.BeanUtils.copyProperties(src, dest);
	}
}
