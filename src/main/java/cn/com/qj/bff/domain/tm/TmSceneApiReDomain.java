package cn.com.qj.bff.domain.tm;

/**
 * 场景API
 */
public class TmSceneApiReDomain extends TmSceneApiDomain {
}
