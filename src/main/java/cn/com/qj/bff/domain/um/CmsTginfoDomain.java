package cn.com.qj.bff.domain.um;

/**
 * 标签
 */
public class CmsTginfoDomain {
}
