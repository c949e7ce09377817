package cn.com.qj.bff.domain.rs;

/**
 * 商品文件
 */
public class RsGoodsFileReDomain extends RsGoodsFileDomain {
}
