/*
 * Turns a layout resource id into its generated binding object. getDataBinder maps the id through
 * layoutIds to a private index and checks the root view's tag against the one string expected for
 * that layout. It then constructs that layout's binding class. getLayoutId goes the other way,
 * from a tag to a layout id through TagLayoutIds. Unknown ids and tags give null or 0 rather than
 * throwing, while a known layout whose view has a missing or wrong tag throws. Both tables and the
 * switch cover the same fourteen layouts.
 */
package stark.app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.ZuiXinItemBindingImpl;
import app.binding.ImageListBindingImpl;
import app.binding.XiHuanBindingImpl;
import app.binding.BiaoQingListBindingImpl;
import app.binding.BiZhiFragmentBinding;
import app.binding.TuJiFragmentBinding;
import app.binding.XiHuanFragmentBinding;
import app.binding.ZuiXinFragmentBinding;
import app.binding.ItemBiaoQingBinding;
import app.binding.ItemBiZhiBinding;
import app.binding.ItemImageBinding;
import app.binding.ItemTuJiBinding;
import app.binding.ItemXiHuanBinding;
import app.binding.DetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jun.fan.cartoon.R;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts from other
 * modules go to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for absent keys, and both getDataBinder
   * methods read 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYIMAGELIST = 2;

  private static final int LAYOUT_ACTIVITYXIHUAN = 3;

  private static final int LAYOUT_FRAGMENTBIAOQING = 4;

  private static final int LAYOUT_FRAGMENTBIZHI = 5;

  private static final int LAYOUT_FRAGMENTTUJI = 6;

  private static final int LAYOUT_FRAGMENTXIHUAN = 7;

  private static final int LAYOUT_FRAGMENTZUIXIN = 8;

  private static final int LAYOUT_ITEMBIAOQING = 9;

  private static final int LAYOUT_ITEMBIZHI = 10;

  private static final int LAYOUT_ITEMIMAGE = 11;

  private static final int LAYOUT_ITEMTUJI = 12;

  private static final int LAYOUT_ITEMXIHUAN = 13;

  /**
   * Last index; the switch in getDataBinder has one case for every value from 1 up to this one, so
   * no mapped layout falls through to the final null return.
   */
  private static final int LAYOUT_ITEMZUIXIN = 14;

  /**
   * Adding a layout needs a new index constant, an entry here, an entry in tagIds and a matching
   * case in getDataBinder. The capacity 14 equals the layout count.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Filled once in the static initializer, before any lookup; each R.layout id is a distinct
    // key, and a second put for the same id would replace the earlier index.
    layoutIds.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    layoutIds.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
    layoutIds.put(R.layout.activity_xihuan, LAYOUT_ACTIVITYXIHUAN);
    layoutIds.put(R.layout.fragment_biaoqing, LAYOUT_FRAGMENTBIAOQING);
    layoutIds.put(R.layout.fragment_bizhi, LAYOUT_FRAGMENTBIZHI);
    layoutIds.put(R.layout.fragment_tuji, LAYOUT_FRAGMENTTUJI);
    layoutIds.put(R.layout.fragment_xihuan, LAYOUT_FRAGMENTXIHUAN);
    layoutIds.put(R.layout.fragment_zuixin, LAYOUT_FRAGMENTZUIXIN);
    layoutIds.put(R.layout.item_biaoqing, LAYOUT_ITEMBIAOQING);
    layoutIds.put(R.layout.item_bizhi, LAYOUT_ITEMBIZHI);
    layoutIds.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    layoutIds.put(R.layout.item_tuji, LAYOUT_ITEMTUJI);
    layoutIds.put(R.layout.item_xihuan, LAYOUT_ITEMXIHUAN);
    layoutIds.put(R.layout.item_zuixin, LAYOUT_ITEMZUIXIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper per dependency module, added in this order; the capacity 4 fits these four
    // entries exactly, and a new module with bound layouts needs its mapper added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id from another module finds no entry and gets 0, so it skips the tag check and the
    // switch and ends at the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A view without one is rejected with a
      // RuntimeException rather than null, because the id claims the layout but the view cannot be
      // checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.item_tuji looks up to 12, LAYOUT_ITEMTUJI, whose tag must equal
      // "layout/item_tuji_0" before an ItemTuJiBinding is built on the view. Any other tag, such
      // as one from a different layout, throws IllegalArgumentException naming item_tuji and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILS: {
          if("layout/activity_details_0".equals(tag)) {
            return new DetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELIST: {
          if("layout/activity_image_list_0".equals(tag)) {
            return new ImageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIHUAN: {
          if("layout/activity_xihuan_0".equals(tag)) {
            return new XiHuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIAOQING: {
          if("layout/fragment_biaoqing_0".equals(tag)) {
            return new BiaoQingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biaoqing is invalid. Received: " + tag);
        }
        // The binding class names here do not share one naming pattern, so when a binding class is
        // renamed, its case must be checked on its own.
        case  LAYOUT_FRAGMENTBIZHI: {
          if("layout/fragment_bizhi_0".equals(tag)) {
            return new BiZhiFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUJI: {
          if("layout/fragment_tuji_0".equals(tag)) {
            return new TuJiFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tuji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIHUAN: {
          if("layout/fragment_xihuan_0".equals(tag)) {
            return new XiHuanFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZUIXIN: {
          if("layout/fragment_zuixin_0".equals(tag)) {
            return new ZuiXinFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zuixin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIAOQING: {
          if("layout/item_biaoqing_0".equals(tag)) {
            return new ItemBiaoQingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_biaoqing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIZHI: {
          if("layout/item_bizhi_0".equals(tag)) {
            return new ItemBiZhiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if("layout/item_image_0".equals(tag)) {
            return new ItemImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUJI: {
          if("layout/item_tuji_0".equals(tag)) {
            return new ItemTuJiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tuji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIHUAN: {
          if("layout/item_xihuan_0".equals(tag)) {
            return new ItemXiHuanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_xihuan is invalid. Received: " + tag);
        }
        // item_zuixin builds ZuiXinItemBindingImpl; its tag string must stay equal to the matching
        // key in tagIds.
        case  LAYOUT_ITEMZUIXIN: {
          if("layout/item_zuixin_0".equals(tag)) {
            return new ZuiXinItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zuixin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, since every mapped index either returns
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither a
    // NullPointerException nor an index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For this module's layouts the first view must still carry a tag or a RuntimeException is
    // thrown; after that check no binding is built from several views, and null is returned for
    // every id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.tagIds.get(tag);
    // Unboxes only when a value is found; 0 stands for no match, as in the index lookup of
    // getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, because this mapper names no BR fields.
    return null;
  }

  /**
   * Static nested holder: the JVM initializes it, and so fills tagIds, only on first access, for
   * example from getLayoutId.
   */
  public static class TagLayoutIds {
    /**
     * Reverse of layoutIds keyed by tag; keys must match the tag strings tested in getDataBinder
     * character for character.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(14);

    static {
      // For example, tag "layout/item_image_0" maps back to R.layout.item_image, and getDataBinder
      // turns that id into ItemImageBinding.
      tagIds.put("layout/activity_details_0", R.layout.activity_details);
      tagIds.put("layout/activity_image_list_0", R.layout.activity_image_list);
      tagIds.put("layout/activity_xihuan_0", R.layout.activity_xihuan);
      tagIds.put("layout/fragment_biaoqing_0", R.layout.fragment_biaoqing);
      tagIds.put("layout/fragment_bizhi_0", R.layout.fragment_bizhi);
      tagIds.put("layout/fragment_tuji_0", R.layout.fragment_tuji);
      tagIds.put("layout/fragment_xihuan_0", R.layout.fragment_xihuan);
      tagIds.put("layout/fragment_zuixin_0", R.layout.fragment_zuixin);
      tagIds.put("layout/item_biaoqing_0", R.layout.item_biaoqing);
      tagIds.put("layout/item_bizhi_0", R.layout.item_bizhi);
      tagIds.put("layout/item_image_0", R.layout.item_image);
      tagIds.put("layout/item_tuji_0", R.layout.item_tuji);
      tagIds.put("layout/item_xihuan_0", R.layout.item_xihuan);
      tagIds.put("layout/item_zuixin_0", R.layout.item_zuixin);
    }
  }
}
