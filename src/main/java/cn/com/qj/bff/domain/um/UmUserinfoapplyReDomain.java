package cn.com.qj.bff.domain.um;

/**
 * 用户认证申请
 */
public class UmUserinfoapplyReDomain extends UmUserinfoapplyDomain {
}
