package cn.com.qj.bff.domain.um;

/**
 * 伴随关系
 */
public class CtCustrelEmpReDomain {
}
