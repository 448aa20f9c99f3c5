package stark.app.base.bean;

import java.util.List;

/** 图集详情接口返回的一页图片 */
public class ImageListBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public String image_source_url;

            public String getImage_source_url() {
                return image_source_url;
            }
        }
    }
}
