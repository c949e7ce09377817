package cn.com.qj.bff.domain.tm;

/**
 * 场景角色关联
 */
public class TmSceneRoleReDomain extends TmSceneRoleDomain {
}
