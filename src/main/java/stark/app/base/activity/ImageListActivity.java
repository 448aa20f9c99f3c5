/*
 * Shows a three-column grid of images for the album id passed in the "imageId" extra and opens
 * DetailsActivity for a tapped image. initData reads the extras and builds the adapter. initView
 * then marks loading, sends the list request and observes viewModel.data, and each emission
 * replaces the adapter's contents. TuJiDetailConsumer and TuJiErrorConsumer receive the response
 * on the main thread.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.Observer;

import app.net.api.ApiManager;
import app.binding.ImageListBinding;
import j.a.a.viewmodel.ImageListViewModel;
import j.a.a.viewmodel.TuJiDetailConsumer;
import j.a.a.viewmodel.TuJiErrorConsumer;
import j.b.ad.AdManager;
import app.viewmodel.StateLiveData;
import app.model.LoadingState;
import app.base.ui.BaseViewModelActivity;

import jun.fan.cartoon.R;

import stark.app.base.adapter.ImageListAdapter;
import stark.app.base.bean.ImageListBean;

public class ImageListActivity extends BaseViewModelActivity<ImageListViewModel, ImageListBinding> implements ImageListAdapter.ViewClickListener {

    public int imageId;
    public ImageListAdapter adapter;

    @Override
    public int getLayoutId() {
        // An interaction ad is requested whenever this method is called, before the layout id is
        // returned.
        AdManager.SingletonHolder.instance.loadInteractionAd(this, "YOUR_INTERACTION_CODE_ID", 600, 900,null);
        return R.layout.activity_image_list;
    }

    @Override
    public void onViewClick(String url) {
        Intent intent = new Intent(ImageListActivity.this, DetailsActivity.class);
        // DetailsActivity reads this URL back from the "imageUrl" extra.
        intent.putExtra("imageUrl", url);
        startActivity(intent);
    }

    @Override
    public void initView() {
        // Depends on imageId and adapter having been set by initData; if this ran first, the
        // request would use imageId 0 and the observer would reach a null adapter.
        binding.mActivity = this;
        //显示加载状态并请求图集数据
        ImageListViewModel model = viewModel;
        StateLiveData loadState = model.loadingState;
        // The shared LoadingState is changed in place and then pushed through setValue before the request
        // starts.
        LoadingState state = loadState.state;
        state.loading = true;
        state.message = "加载中...";
        loadState.setValue(state);
        // The request runs on the io scheduler and its results are delivered on the main thread;
        // the subscription is handed to the view model through addDisposable.
        model.addDisposable(ApiManager.ApiHolder.service.getImageList(imageId, 1, 30)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TuJiDetailConsumer(model), new TuJiErrorConsumer(model)));
        viewModel.data.observe(this, new Observer<ImageListBean>() {
            @Override
            public void onChanged(ImageListBean imageListBean) {
                adapter.setNewData(imageListBean.data.list);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing.
        imageId = intent.getIntExtra("imageId",1);
        String imageName = intent.getStringExtra("imageName");
        binding.tvImageListTitle.setText(imageName);
        //初始化recyclerView
        binding.rvImageList.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new ImageListAdapter();
        binding.rvImageList.setAdapter(adapter);
        adapter.setViewClickListener(this);
        binding.ivImagesListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageListActivity.this.finish();
            }
        });
    }
}
