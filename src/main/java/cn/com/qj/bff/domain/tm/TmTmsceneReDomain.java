package cn.com.qj.bff.domain.tm;

/**
 * 租户选择场景
 */
public class TmTmsceneReDomain extends TmTmsceneDomain {
}
