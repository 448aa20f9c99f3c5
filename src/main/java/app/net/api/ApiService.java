package app.net.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import stark.app.base.bean.BiZhiBean;
import stark.app.base.bean.BiaoQingBean;
import stark.app.base.bean.ImageListBean;
import stark.app.base.bean.TuJiBean;
import stark.app.base.bean.ZuiXinBean;

public interface ApiService {

    /**
     * 按照参数获取图片列表
     */
    @GET("getImageList/")
    io.reactivex.Observable<ImageListBean> getImageList(@Query("image_set_id") int image_id, @Query("page") int page,
                                           @Query("pageSize") int pageSize);

    /**
     * 获取壁纸列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @GET("getDmBiZhiList/")
    io.reactivex.Observable<BiZhiBean> getDmBiZhiList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取最新更新的图片列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @GET("getLatestUpdateDmList/")
    io.reactivex.Observable<ZuiXinBean> getLatestUpdateDmList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取图集列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @GET("getDmTujiList/")
    io.reactivex.Observable<TuJiBean> getDmTujiList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取表情列表
     * @param page 页数
     * @param pageSize 每页数量
     */
    @GET("getDmBiaoQingList/")
    io.reactivex.Observable<BiaoQingBean> getDmBiaoQingList(@Query("page") int page, @Query("pageSize") int pageSize);
}
