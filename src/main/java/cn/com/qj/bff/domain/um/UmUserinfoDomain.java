package cn.com.qj.bff.domain.um;

/**
 * 用户信息
 */
public class UmUserinfoDomain {
}
