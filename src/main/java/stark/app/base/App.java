/*
 * Runs at process start to set up the channel, analytics, remote config and ads in a fixed order.
 * It reads the channel JSON that Walle keeps in the installed APK and falls back to a fixed
 * channel name when none is found. That name goes to Umeng, then feeds an AES-encrypted,
 * hex-encoded signature that AppConfigManager gets before loadConfig. TTAdSdk is set up last. A
 * failure to read the path or parse the JSON only drops the channel info and never stops startup.
 */
package stark.app.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.meituan.android.walle.ChannelReader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.crypto.AesUtil;

import j.b.ad.AdManager;

import stark.common.core.appconfig.AppConfigManager;

/**
 * 应用总配置。
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();

        //获取APK文件路径
        String srcDir = null;
        // Any Throwable here leaves srcDir null, so the channel reading below is skipped.
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                srcDir = appInfo.sourceDir;
            }
        } catch (Throwable e) {
            //获取失败时不读取渠道信息
        }

        ChannelInfo channelInfo = null;

        if (!TextUtils.isEmpty(srcDir)) {
            HashMap<String, String> map = null;
            File sourceFile = new File(srcDir);
            try {
                //读取APK中附带的渠道信息（JSON）
                String jsonStr = ChannelReader.getRaw(sourceFile);
                // A null result means the APK carries no channel block, so map stays null and no
                // ChannelInfo is made.
                if (jsonStr != null) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    Iterator<String> keys = jsonObject.keys();
                    map = new HashMap<>();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        map.put(key, jsonObject.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON discards any entries already copied, so a partial map is never
                // used.
                map = null;
            }
            if (map != null) {
                // channel is removed so that ChannelInfo receives only the remaining entries.
                String channel = map.get("channel");
                map.remove("channel");
                // channel is null when the JSON has no "channel" key; the default below covers
                // that case.
                channelInfo = new ChannelInfo(channel, map);
            }
        }

        String channelName = (channelInfo == null) ? null : channelInfo.getChannel();
        // After this check channelName is never null, so Umeng and the signature input always get
        // a value.
        if (channelName == null) {
            channelName = "huawei";
        }

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);
        //友盟统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //用包名和渠道加密生成签名，再加载应用配置
        AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
        String signatures = null;
        // Example: package "a.b" with channel "x" gives the plaintext "a.b,x".
        String input = getPackageName()+","+channelName;
        try {
            byte[] output = AesUtil.crypt(input.getBytes("utf-8"), "YOUR_CONFIG_KEY", Cipher.ENCRYPT_MODE);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < output.length; i++) {
                // The & 0xFF mask turns a signed byte into 0..255, so byte -1 becomes 255 and
                // prints "ff" rather than "ffffffff"; byte 0x0A prints "a" and is padded below to
                // "0a", keeping two characters per byte.
                String hex = Integer.toHexString(output[i] & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                sb.append(hex);
            }
            signatures = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager.signatures = signatures;
        manager.loadConfig();

        //初始化广告SDK
        AdManager adManager = AdManager.SingletonHolder.instance;
        // Set to false before the builder reads it, so the release app id and debug(false) are
        // used.
        adManager.debug = false;
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(adManager.debug ? "YOUR_TT_DEBUG_APP_ID" : "YOUR_TT_APP_ID")
                .useTextureView(true)            //使用TextureView控件播放视频
                .allowShowNotify(true)           //是否允许sdk展示通知栏提示
                .debug(adManager.debug)
                .directDownloadNetworkType(null)
                .supportMultiProcess(true)       //是否支持多进程，true支持
                .needClearTaskReset()
                .build());
    }
}
