/*
 * One page of albums: data.list holds entries, each with an id, name, title and cover_source_url.
 */
package stark.app.base.bean;

import java.util.List;

/** 图集列表接口返回的一页图集 */
public class TuJiBean {
    public DataBean data;

    /**
     * Getters return the fields as they are, so data or list may be null when unset.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public int id;
            public String name;
            public String title;
            public String cover_source_url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_source_url() {
                return cover_source_url;
            }
        }
    }
}
