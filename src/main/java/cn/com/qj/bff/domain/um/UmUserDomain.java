package cn.com.qj.bff.domain.um;

/**
 * 用户
 */
public class UmUserDomain {
}
