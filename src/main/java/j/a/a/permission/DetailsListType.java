package j.a.a.permission;

import java.util.List;

import stark.app.base.bean.DetailsBean;

/**
 * Subclass that fixes the generic argument List<DetailsBean> of c.e.b.d0.a, so it stays readable
 * at runtime.
 */
public final class DetailsListType extends c.e.b.d0.a<List<DetailsBean>> {
}
