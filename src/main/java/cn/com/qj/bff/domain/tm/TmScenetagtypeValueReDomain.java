package cn.com.qj.bff.domain.tm;

/**
 * 场景标签类型值
 */
public class TmScenetagtypeValueReDomain {
}
