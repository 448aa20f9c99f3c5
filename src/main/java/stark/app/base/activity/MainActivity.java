/*
 * Hosts the home screen: a five-page ViewPager with five bottom tab icons, a collapsible panel and
 * an agreement overlay. getLayoutId builds and shows a non-cancelable privacy dialog while
 * "isFirst" in "sp_config" reads true. initData looks up the views and wires the clicks, and
 * initView needs those views to fill the pager and open page 1. Tab taps go through
 * TabClickListener, where index 0 opens XiHuanActivity and the other indexes move the pager. Every
 * page change runs TabPageListener, which reselects the matching tab and requests an interaction
 * ad.
 */
package stark.app.base.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.fragment.BiZhiFragment;
import app.ui.fragment.BiaoQingFragment;
import app.ui.fragment.TuJiFragment;
import app.ui.fragment.XiHuanFragment;
import app.ui.fragment.ZuiXinFragment;
import app.ui.presenter.FirstRunHandler;
import app.base.ui.BaseActivity;
import stark.privacy.dialog.AgreeClickListener;
import stark.privacy.dialog.DialogStyle;
import stark.privacy.dialog.DisagreeClickListener;
import stark.privacy.dialog.PrivacyDialog;
import stark.privacy.dialog.PrivacyLinkSpan;
import stark.privacy.dialog.TermsLinkSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jun.fan.cartoon.R;

import j.b.ad.AdManager;
import stark.app.base.adapter.FragmentIndexAdapter;
import stark.app.base.view.MyViewPager;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    public MyViewPager viewPager;
    public FragmentIndexAdapter pagerAdapter;
    public List<Fragment> fragments;
    public ImageView xihuanTab,zuixinTab,bizhiTab,biaoqingTab,tujiTab,openButton;
    public LinearLayout mainLayout;
    public RelativeLayout agreeLayout;

    @Override
    public int getLayoutId() {
        // isFirst defaults to true, so the dialog is built until the flag is stored as false.
        SharedPreferences sp_isFirst = getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        if (sp_isFirst.getBoolean("isFirst", true)){
            DialogStyle config = new DialogStyle("温馨提示");
            config.buttonColor = Color.WHITE;
            PrivacyDialog dialog = new PrivacyDialog();
            FirstRunHandler runHandler = new FirstRunHandler(this);
            // config.privacyMessage must contain both bracketed titles: indexOf would return -1
            // for a missing one, and setSpan would then throw IndexOutOfBoundsException.
            SpannableString s = new SpannableString(config.privacyMessage);
            int linkColor = config.linkColor;
            // Colour spans cover exactly the title text; if 《隐私政策》 starts at index 10, the span
            // runs from 10 to 16, the six characters of the title.
            s.setSpan(new ForegroundColorSpan(linkColor), s.toString().indexOf("《隐私政策》"), s.toString().indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(linkColor), s.toString().indexOf("《用户协议》"), s.toString().indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The clickable spans get the same dialog and FirstRunHandler as the two buttons, and
            // the same ranges as the colour spans.
            PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(dialog, runHandler);
            TermsLinkSpan termsLinkSpan = new TermsLinkSpan(dialog, runHandler);
            int privacyFrom = s.toString().indexOf("《隐私政策》");
            int termsFrom = s.toString().indexOf("《用户协议》");
            s.setSpan(privacyLinkSpan, privacyFrom, privacyFrom + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            s.setSpan(termsLinkSpan, termsFrom, termsFrom + "《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Mode 1 puts an image above the text and mode 0 uses a centered custom title; other
            // modes show neither.
            if (config.mode==1){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ImageView iv = new ImageView(this);
                iv.setBackground(this.getResources().getDrawable(0));
                layout.addView(iv, params);
            }else if (config.mode==0){
                TextView tvTitle = new TextView(this);
                    tvTitle.setTextColor(config.titleColor);
                tvTitle.setText(config.tipTitle);
                tvTitle.setTextSize(config.titleSize);
                tvTitle.setGravity(Gravity.CENTER);
                // This top padding and the margins below are raw pixel values, so their visual
                // size changes with screen density.
                tvTitle.setPadding(0, 30, 0, 0);
                builder.setCustomTitle(tvTitle);
            }

            TextView tvContent = new TextView(this);
            tvContent.setText(s);
            tvContent.setTextColor(config.messageColor);
            tvContent.setTextSize(config.messageSize);
            // LinkMovementMethod is what makes the link spans clickable. A transparent highlight
            // hides the press highlight.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams paramsContent = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsContent.setMargins(20, 50, 20, 20);
            paramsContent.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(tvContent, paramsContent);


            builder.setView(layout);
            // Both button listeners receive the same dialog and FirstRunHandler as the link spans.
            builder.setNegativeButton(config.negativeText, new DisagreeClickListener(dialog,runHandler));
            builder.setPositiveButton(config.positiveText, new AgreeClickListener(dialog,runHandler));

            AlertDialog alertDialog = builder.create();
            // The dialog is not cancelable, so Back and taps outside it do not dismiss it.
            alertDialog.setCancelable(false);
            // The eight radii are four corner x/y pairs, all equal; cornerRadius is scaled by
            // density, so 8 at density 3.0 gives 24 px on each corner.
            float[] outerR = new float[8];
            Arrays.fill(outerR, config.cornerRadius * getResources().getDisplayMetrics().density);

            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
            // buttonColor was set to white above, so this fills the dialog's whole background
            // white with rounded corners.
            shapeDrawable.getPaint().setColor(config.buttonColor);
            shapeDrawable.getPaint().setAntiAlias(true);
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            alertDialog.getWindow().setBackgroundDrawable(shapeDrawable);
            alertDialog.show();
            // getButton is called after show() because AlertDialog creates its buttons only when
            // the dialog is shown; before that it returns null.
            Button btnPos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            btnPos.setTextSize(config.buttonSize);
            btnPos.setTextColor(config.positiveColor);
            btnNegative.setTextSize(config.buttonSize);
            btnNegative.setTextColor(config.negativeColor);

            // One params object is set on both buttons, giving them the same weight of 10.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPos.getLayoutParams();
            layoutParams.weight = 10;
            btnPos.setLayoutParams(layoutParams);
            btnNegative.setLayoutParams(layoutParams);
        }
        // The layout id is returned whether or not the dialog was shown.
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Fragment order fixes the page indexes, 0 through 4, that TabClickListener and
        // onPageSelected use.
        fragments = new ArrayList<>();
        XiHuanFragment xiHuanFragment = new XiHuanFragment();
        Bundle xiHuanBundle = new Bundle();
        xiHuanBundle.putString("fragment_string", "喜欢");
        xiHuanFragment.setArguments(xiHuanBundle);
        fragments.add(xiHuanFragment);
        ZuiXinFragment zuiXinFragment = new ZuiXinFragment();
        Bundle zuiXinBundle = new Bundle();
        zuiXinBundle.putString("fragment_string", "最新");
        zuiXinFragment.setArguments(zuiXinBundle);
        fragments.add(zuiXinFragment);
        BiZhiFragment biZhiFragment = new BiZhiFragment();
        Bundle biZhiBundle = new Bundle();
        biZhiBundle.putString("fragment_string", "壁纸");
        biZhiFragment.setArguments(biZhiBundle);
        fragments.add(biZhiFragment);
        BiaoQingFragment biaoQingFragment = new BiaoQingFragment();
        Bundle biaoQingBundle = new Bundle();
        biaoQingBundle.putString("fragment_string", "表情");
        biaoQingFragment.setArguments(biaoQingBundle);
        fragments.add(biaoQingFragment);
        TuJiFragment tuJiFragment = new TuJiFragment();
        Bundle tuJiBundle = new Bundle();
        tuJiBundle.putString("fragment_string","图集");
        tuJiFragment.setArguments(tuJiBundle);
        fragments.add(tuJiFragment);
        pagerAdapter = new FragmentIndexAdapter(getSupportFragmentManager(), fragments);
        // viewPager is null unless initData has already run, since only initData assigns it and
        // the tab fields.
        viewPager.setAdapter(pagerAdapter);
        // Page 1 and its tab are set before the listener is added, so this first selection does
        // not trigger onPageSelected or its ad load; zuixinTab is marked by hand instead.
        zuixinTab.setSelected(true);
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(0);
        //注册页面切换监听
        TabPageListener pageListener = new TabPageListener();
        viewPager.addOnPageChangeListener(pageListener);
    }

    @Override
    public void initData() {
        //设置状态透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, the status bar turns translucent and uses dark icons for a light
            // background.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        viewPager = findViewById(R.id.index_vp_fragment_list_top);
        xihuanTab = findViewById(R.id.index_bottom_bar_xihuan);
        zuixinTab = findViewById(R.id.index_bottom_bar_zuixin);
        bizhiTab = findViewById(R.id.index_bottom_bar_bizhi);
        biaoqingTab = findViewById(R.id.index_bottom_bar_biaoqing);
        tujiTab = findViewById(R.id.index_bottom_bar_tuji);
        ImageView backView = findViewById(R.id.iv_main_back);

        mainLayout = findViewById(R.id.ll_main);
        openButton = findViewById(R.id.iv_main_open);
        agreeLayout = findViewById(R.id.rl_bg);
        ImageView agreeButton = findViewById(R.id.iv_main_agree);

        backView.setOnClickListener(this);
        openButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);

        // These indexes match the fragment order built in initView.
        xihuanTab.setOnClickListener(new TabClickListener(0));
        zuixinTab.setOnClickListener(new TabClickListener(1));
        bizhiTab.setOnClickListener(new TabClickListener(2));
        biaoqingTab.setOnClickListener(new TabClickListener(3));
        tujiTab.setOnClickListener(new TabClickListener(4));

        SharedPreferences sp_agree = getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        // The default "value" is not "1", so the overlay stays visible until agreeButton stores
        // "1".
        String isAgree = sp_agree.getString("isAgree","value");
        if (isAgree.equals("1")){
            agreeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and open toggle mainLayout and openButton in opposite directions, so exactly one of
        // the two is visible after either tap.
        switch (v.getId()){
            case R.id.iv_main_back:
                mainLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_main_open:
                mainLayout.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);
                break;
            case R.id.iv_main_agree:
                agreeLayout.setVisibility(View.GONE);
                SharedPreferences sp_agree = getSharedPreferences("sp_config", Context.MODE_PRIVATE);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                sp_agree.edit().putString("isAgree","1").apply();
                break;
        }
    }

    /**
     * 页面改变监听
     *
     */
    public class TabPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // An interaction ad is requested on every page change, whether the change came from a
            // swipe or from TabClickListener.
            AdManager.SingletonHolder.instance.loadInteractionAd(MainActivity.this, "YOUR_INTERACTION_CODE_ID", 600, 900,null);
            // All five tabs are cleared first so that only the new page's tab stays selected; a
            // position outside 0 to 4 would leave none selected.
            xihuanTab.setSelected(false);
            zuixinTab.setSelected(false);
            bizhiTab.setSelected(false);
            biaoqingTab.setSelected(false);
            tujiTab.setSelected(false);
            switch (position){
                case 0:
                    xihuanTab.setSelected(true);
                    break;
                case 1:
                    zuixinTab.setSelected(true);
                    break;
                case 2:
                    bizhiTab.setSelected(true);
                    break;
                case 3:
                    biaoqingTab.setSelected(true);
                    break;
                case 4:
                    tujiTab.setSelected(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * tab点击事件的监听类
     *
     */
    public class TabClickListener implements View.OnClickListener {
        /**
         * Index 0 opens XiHuanActivity. Other indexes are passed to viewPager.setCurrentItem with false.
         */
        public int index = 0;

        public TabClickListener(int index){
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Tab 0 never moves the pager, so page 0 is reached only by swiping to it.
            if (index == 0){
                startActivity(new Intent(context,XiHuanActivity.class));
            }else {
                // false jumps without animation; onPageSelected still fires when the page changes,
                // which updates the tabs and requests an ad.
                viewPager.setCurrentItem(index, false);
            }
        }
    }

}
