/*
 * Lists saved favourites from the "detailsBean" key of the "url" preferences in a four-column
 * grid, with bulk select and delete. favList is the same list object the adapter shows, and each
 * bean's showPlay doubles as its selection mark. The edit button sets that mark on every bean or
 * clears it on every bean. Delete drops every marked bean, refreshes the grid and writes the
 * remaining beans back.
 */
package stark.app.base.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import common.helper.app.storage.prefs.PrefsListUtil;

import app.binding.XiHuanBinding;
import app.base.ui.BaseActivity;
import lib.common.base.util.StatusBarUtils;

import java.util.List;

import jun.fan.cartoon.R;

import stark.app.base.adapter.XiHuanAdapterBack;
import stark.app.base.bean.DetailsBean;

public class XiHuanActivity extends BaseActivity<XiHuanBinding> implements View.OnClickListener {
    /**
     * Shared by reference with the adapter, so removals made here show after notifyDataSetChanged.
     */
    public List<DetailsBean> favList;
    public boolean editMode = false;
    /**
     * Scratch flag for one delete tap, reset after a successful delete.
     */
    public boolean hasCheckedItems = false;
    public XiHuanAdapterBack adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xihuan;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //设置状态栏
        int statusColor = Color.parseColor("#EFEFEF");
        Window w = getWindow();
        View decorView = w.getDecorView();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        // statusColor is #EFEFEF here, so this branch runs: content is padded by the status bar
        // height because the layout flags above let it draw under the bar.
        if (statusColor != Color.WHITE) {
            ViewGroup contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            this.getWindow().setStatusBarColor(statusColor);
        }
        // Must precede PrefsListUtil.getList, as in DetailsActivity.
        PrefsListUtil.preferences = getSharedPreferences("url",MODE_PRIVATE);
        favList = PrefsListUtil.getList("detailsBean");
        // With an empty list, no adapter is created and adapter stays null.
        if (favList.size() != 0){
            binding.rvXihuan.setVisibility(View.VISIBLE);
            binding.tvNoXihuan.setVisibility(View.GONE);
            binding.rvXihuan.setLayoutManager(new GridLayoutManager(context,4));
            adapter = new XiHuanAdapterBack(context, favList);
            binding.rvXihuan.setAdapter(adapter);
        }else {
            binding.rvXihuan.setVisibility(View.GONE);
            binding.tvNoXihuan.setVisibility(View.VISIBLE);
        }
        binding.ivXihuanBack.setOnClickListener(this);
        binding.tvXihuanEdit.setOnClickListener(this);
        binding.tvXihuanDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_xihuan_back){
            finish();
        }else if (v.getId() == R.id.tv_xihuan_edit){
            // Toggles between selecting all and clearing all; the label then names the next
            // action.
            if (editMode){
                for (DetailsBean bean : favList) {
                    bean.setShowPlay(false);
                }
                editMode = false;
                binding.tvXihuanEdit.setText("全选");
            }else {
                for (DetailsBean bean : favList) {
                    bean.setShowPlay(true);
                }
                editMode = true;
                binding.tvXihuanEdit.setText("取消全选");
            }
            //收藏为空时没有创建adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }else if (v.getId() == R.id.tv_xihuan_delete){
            // Stops at the first marked bean; nothing is removed unless at least one bean is
            // marked.
            for (DetailsBean detailsBean : favList) {
                if (detailsBean.isShowPlay()){
                    hasCheckedItems = true;
                    break;
                }
            }
            if (hasCheckedItems){
                // i-- rechecks the same index after a removal because the next bean shifts into
                // it: with A and B marked and C unmarked, A is removed, then B at index 0, leaving
                // [C].
                for (int i = 0; i < favList.size(); i++) {
                    if (favList.get(i).isShowPlay()){
                        favList.remove(i);
                        // adapter is not null here: a marked bean needs a non-empty favList, and
                        // the list never grows in this screen, so it was non-empty when initData
                        // built the adapter.
                        adapter.notifyDataSetChanged();
                        i--;
                    }
                }
                hasCheckedItems = false;
                Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show();
                // Overwrites the stored list with the remaining beans, including their showPlay
                // values.
                PrefsListUtil.putList("detailsBean",favList);
                Log.e("XiHuanActivity",""+favList.toString());
                if (favList.size() == 0){
                    binding.rvXihuan.setVisibility(View.GONE);
                    binding.tvNoXihuan.setVisibility(View.VISIBLE);
                    binding.tvXihuanEdit.setText("全选");
                }
            }else {
                Toast.makeText(context,"请选择要删除的图片",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
