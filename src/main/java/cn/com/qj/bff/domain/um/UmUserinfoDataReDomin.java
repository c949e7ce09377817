package cn.com.qj.bff.domain.um;

/**
 * 用户信息统计
 */
public class UmUserinfoDataReDomin {
}
