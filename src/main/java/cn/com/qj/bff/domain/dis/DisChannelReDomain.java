package cn.com.qj.bff.domain.dis;

/**
 * 渠道
 */
public class DisChannelReDomain {
}
