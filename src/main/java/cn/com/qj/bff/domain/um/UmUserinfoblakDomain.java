package cn.com.qj.bff.domain.um;

/**
 * 用户黑名单
 */
public class UmUserinfoblakDomain {
}
