package j.a.a.permission;

import java.util.List;

import stark.app.base.bean.DetailsBean;

/**
 * Subclass that fixes the generic argument List<DetailsBean> of Gson's TypeToken, so it stays readable
 * at runtime.
 */
public final class DetailsListType extends com.google.gson.reflect.TypeToken<List<DetailsBean>> {
}
