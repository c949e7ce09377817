package cn.com.qj.bff.domain.tm;

/**
 * 客户信息表
 */
public class TmTenantReDomain extends TmTenantDomain {
}
