package cn.com.qj.bff.core.auth;

/**
 * 用户查询条件
 */
public class UmUser {
}
