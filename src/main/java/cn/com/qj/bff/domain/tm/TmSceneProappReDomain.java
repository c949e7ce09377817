package cn.com.qj.bff.domain.tm;

/**
 * 场景前台产品
 */
public class TmSceneProappReDomain extends TmSceneProappDomain {
}
