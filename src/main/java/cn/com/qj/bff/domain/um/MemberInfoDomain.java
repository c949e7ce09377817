package cn.com.qj.bff.domain.um;

/**
 * 会员信息
 */
public class MemberInfoDomain {
}
