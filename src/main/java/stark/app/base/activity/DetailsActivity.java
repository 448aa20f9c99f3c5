/*
 * Shows one image full size from the "imageUrl" extra and marks it as a favourite when the saved
 * "detailsBean" list already holds that URL. onCreate points PrefsListUtil at the "url"
 * preferences, loads the saved list, copies every entry into detailsList and requests an
 * interaction ad. Back finishes the screen. Any other wired button wraps the activity and the
 * tapped view in a DetailsClickListener. That callback goes through a full-screen video ad when
 * ads are on and ad2 is 1, and straight to AdManager.onDetailsClick otherwise.
 */
package stark.app.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import common.helper.app.storage.prefs.PrefsListUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import jun.fan.cartoon.R;

import app.binding.DetailsBinding;
import j.b.ad.AdManager;
import j.b.ad.FullScreenAdLoader;
import stark.app.base.bean.DetailsBean;
import stark.common.core.appconfig.AppConfigManager;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public DetailsBinding binding;
    public String imageUrl;
    /**
     * Copy of the whole saved favourites list, in saved order, with one new DetailsBean per saved
     * entry carrying the same imageUrl and showPlay; it is empty when nothing is saved.
     */
    public List<DetailsBean> detailsList = new ArrayList<>();
    /**
     * Set to 2 in onCreate when imageUrl matches a saved entry, and by AdManager once love saves it.
     */
    public int favState = 1;//1未加入收藏夹；2已加入收藏夹

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Assigned before PrefsListUtil.getList("detailsBean") is called below; XiHuanActivity keeps
        // the same order.
        PrefsListUtil.preferences = getSharedPreferences("url", Context.MODE_PRIVATE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        //加载大图
        Glide.with(this).load(imageUrl).into(binding.ivDetailsIamges);
        binding.ivDetailsBack.setOnClickListener(this);
        binding.ivDetailsLove.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
        binding.ivDetailsShare.setOnClickListener(this);
        //是否已经加入到收藏夹里
        List<DetailsBean> savedList = PrefsListUtil.getList("detailsBean");
        // With an empty list, favState stays 1, the heart keeps the layout's icon and detailsList
        // stays empty.
        if (savedList.size() != 0){
            Log.e("info","本地内存的:"+savedList.toString());
            Log.e("DetailsActivity","savedList.size():"+ savedList.size());
            for (int i = 0; i < savedList.size(); i++) {
                if (savedList.get(i).getImageUrl().equals(imageUrl)){
                    favState = 2;
                    binding.ivDetailsLove.setImageResource(R.drawable.icon_xihuan);
                }
                // Runs for every entry, matching or not, so detailsList mirrors the full saved
                // list; for example, three saved URLs give three copies.
                DetailsBean bean = new DetailsBean();
                bean.setImageUrl(savedList.get(i).getImageUrl());
                bean.setShowPlay(savedList.get(i).isShowPlay());
                detailsList.add(bean);
            }
        }
        // The same interaction-ad call, with the same arguments, is made by
        // ImageListActivity.getLayoutId and on every page change in MainActivity.
        AdManager.SingletonHolder.instance.loadInteractionAd(this, "YOUR_INTERACTION_CODE_ID", 600, 900,null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_details_back){
            finish();
        }else {
            AdManager adManager = AdManager.SingletonHolder.instance;
            // One callback object carries this activity and the tapped view down whichever path is
            // taken below.
            AdManager.ClickCallback callback = new DetailsClickListener(this, view) {
                @Override
                public void onClick() {
                }
            };
            //广告开关打开时先展示全屏视频广告
            if (!AppConfigManager.AppConfigManagerHolder.sManager.isAdDisabled(this)) {
                // A null config skips the video ad and falls through to the direct call, the same
                // as any ad2 value other than 1.
                AppConfigManager.AppConfig config = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
                if (config != null && config.ad2 == 1) {
                    Context applicationContext = getApplicationContext();
                    TTAdSdk.getAdManager().requestPermissionIfNecessary(applicationContext);
                    TTAdSdk.getAdManager().createAdNative(applicationContext)
                            .loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(adManager.useFirstCodeId ? "YOUR_FULL_SCREEN_CODE_ID_1" : "YOUR_FULL_SCREEN_CODE_ID_2")
                            .build(), new FullScreenAdLoader(adManager, callback, this));
                    // Returning skips onDetailsClick. The callback and this activity go to
                    // FullScreenAdLoader instead.
                    return;
                }
            }
            // Reached when ads are disabled, the config is null or ad2 is not 1.
            adManager.onDetailsClick(callback);
        }
    }

    /**
     * The tapped view of this screen, handed to AdManager.onDetailsClick directly or after the ad.
     */
    public static class DetailsClickListener implements AdManager.ClickCallback {
        public final DetailsActivity activity;
        public final View view;

        public DetailsClickListener(DetailsActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onClick() {
            // Passes this listener itself, so AdManager receives the same activity and view that
            // were captured at click time.
            AdManager.SingletonHolder.instance.onDetailsClick(this);
        }
    }
}
