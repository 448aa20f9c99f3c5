package stark.app.base.bean;

/** 图集详情接口返回的一页图片；结构与最新列表相同 */
public class ImageListBean extends ZuiXinBean {
}
