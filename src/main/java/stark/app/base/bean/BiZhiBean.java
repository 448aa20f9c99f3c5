package stark.app.base.bean;

/** 壁纸列表接口返回的一页图片；结构与最新列表相同 */
public class BiZhiBean extends ZuiXinBean {
}
