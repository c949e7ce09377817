package cn.com.qj.bff.domain.um;

/**
 * 店员
 */
public class ScShopdeDomain {
}
