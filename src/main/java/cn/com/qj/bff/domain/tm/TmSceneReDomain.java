package cn.com.qj.bff.domain.tm;

/**
 * 场景
 */
public class TmSceneReDomain extends TmSceneDomain {
}
