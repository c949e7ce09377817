package cn.com.qj.bff.domain.tm;

/**
 * 场景依赖
 */
public class TmSceneDepReDomain extends TmSceneDepDomain {
}
