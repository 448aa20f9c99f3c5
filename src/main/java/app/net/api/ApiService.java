package app.net.api;

import i.k0.d_2;
import i.k0.p;

import stark.app.base.bean.BiZhiBean;
import stark.app.base.bean.BiaoQingBean;
import stark.app.base.bean.ImageListBean;
import stark.app.base.bean.TuJiBean;
import stark.app.base.bean.ZuiXinBean;

public interface ApiService {

    /**
     * 按照参数获取图片列表
     */
    @d_2("getImageList/")
    e.a.d_2<ImageListBean> getImageList(@p("image_set_id") int image_id, @p("page") int page,
                                           @p("pageSize") int pageSize);

    /**
     * 获取壁纸列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @d_2("getDmBiZhiList/")
    e.a.d_2<BiZhiBean> getDmBiZhiList(@p("page") int page, @p("pageSize") int pageSize);

    /**
     * 获取最新更新的图片列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @d_2("getLatestUpdateDmList/")
    e.a.d_2<ZuiXinBean> getLatestUpdateDmList(@p("page") int page, @p("pageSize") int pageSize);

    /**
     * 获取图集列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @d_2("getDmTujiList/")
    e.a.d_2<TuJiBean> getDmTujiList(@p("page") int page, @p("pageSize") int pageSize);

    /**
     * 获取表情列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @d_2("getDmBiaoQingList/")
    e.a.d_2<BiaoQingBean> getDmBiaoQingList(@p("page") int page, @p("pageSize") int pageSize);
}
