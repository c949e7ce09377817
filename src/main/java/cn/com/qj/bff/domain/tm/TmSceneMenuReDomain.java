package cn.com.qj.bff.domain.tm;

/**
 * 场景菜单
 */
public class TmSceneMenuReDomain extends TmSceneMenuDomain {
}
