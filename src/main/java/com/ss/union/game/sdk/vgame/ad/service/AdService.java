/*
 * Singleton ad entry point whose public show, preload, banner and splash methods only post a task
 * through ThreadUtils.post; the show task calls back into doShowAd. doShowAd wraps the caller's
 * listener in ShowAdResultListener so outcomes are reported. It rejects requests that arrive
 * within REQUEST_INTERVAL_MS of the last accepted one, come before SDK init, or carry bad reward
 * fields, then picks a path by whether the app runs in a virtual environment. Successful paths
 * reach showHostAd, either directly when VAdClient is already initialised or after initAdThenShow;
 * the other branches end in install, start or update prompts or an error. The only mutable state
 * is lastRequestTime.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.ss.union.game.sdk.common.utils.ActivityUtils;
import com.ss.union.game.sdk.common.utils.ContextHolder;
import com.ss.union.game.sdk.common.utils.DialogUtils;
import com.ss.union.game.sdk.common.utils.PackageUtils;
import com.ss.union.game.sdk.common.utils.ThreadUtils;
import com.ss.union.game.sdk.device.env.virtual.VirtualEnvDetector;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.ad.callback.ISplashListener;
import com.ss.union.game.sdk.v.ad.consts.AdTypes;
import com.ss.union.game.sdk.v.ad.init.AdInitializer;
import com.ss.union.game.sdk.v.ad.report.AdReporter;
import com.ss.union.game.sdk.v.ad.util.AdLog;
import com.ss.union.game.sdk.v.ad.util.AdSupportChecker;
import com.ss.union.game.sdk.v.core.VGameCore;
import com.ss.union.game.sdk.v.core.keepalive.KeepAliveHelper;
import com.ss.union.game.sdk.v.core.keepalive.fragment.TryStartVFragment;
import com.ss.union.game.sdk.v.core.updateVTips.fragment.VAppNotSupportTipsFragment;

import vapp.ad.client.api.AdRequest;
import vapp.ad.client.api.VAdClient;
import vapp.ad.client.api.VAdManager;

public class AdService implements IVGameAdService {
    /**
     * Holder class: INSTANCE is created when getInstance first loads this class, and JVM class
     * initialisation runs that step once.
     */
    private static final class InstanceHolder {
        private static final AdService INSTANCE = new AdService();
    }

    public static AdService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AdService() {
    }

    // 两次广告请求的最小间隔（毫秒）
    private static final int REQUEST_INTERVAL_MS = 1000;
    /**
     * Time of the last request that passed checkRequestInterval, in System.currentTimeMillis
     * units. Starting at 0 lets the first request through, and rejected requests leave it
     * unchanged.
     */
    private long lastRequestTime = 0;

    @Override
    public void preLoadAd(final int adType) {
        // Preloading runs later through PreloadAdTask; preLoadAd returns at once and gives the
        // caller no result.
        ThreadUtils.post(new PreloadAdTask(this,adType));
    }

    @Override
    public void showAd(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        // Posted rather than run in place; the task calls doShowAd with the same arguments.
        ThreadUtils.post(new AdShowTask(this,adType,rewardName,amount,adStyle,rewardTip,listener));
    }

    void doShowAd(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener result) {
        AdLog.log("Start Show Ad type = " + adType + " name = " + rewardName + " amount = " + amount + " adStyle = " + adStyle + " rewardTip = " + rewardTip);

        // Without a listener there is no one to notify, so the request is dropped after a log line
        // and no report is sent.
        if (result == null) {
            AdLog.log("listener cannot be null");
            return;
        }

        // Every later failure in this method goes through this wrapper, so it is reported to
        // AdReporter before the caller's listener sees it.
        final IAdListener listener = new ShowAdResultListener(this,adType,rewardName,amount,adStyle,rewardTip,result);
        // This check runs first, so a request that passes it moves lastRequestTime forward even if
        // a later check rejects it.
        if (checkRequestInterval()) {
            listener.onError(162701102, "\u4e24\u6b21\u8bf7\u6c42\u95f4\u9694\u4e0d\u80fd\u5c11\u4e8e1000ms");
            return;
        }

        if (!VGameCore.isSdkInitSuccess()) {
            // sdk还未初始化完成
            listener.onError(162701100, "SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }

        // Counted as a show request after the interval and SDK checks but before the reward fields
        // are validated, so requests with invalid fields are still counted here.
        AdReporter.reportShowRequest();

        // An adType with no entry in AdTypes.NAMES is rejected here; later branches look the name
        // up again with AdTypes.NAMES.get(adType).
        if (AdTypes.NAMES.get(adType, null) == null) {
            // 奖励类型不合法
            listener.onError(162701101, "\u5956\u52b1\u7c7b\u578b\u4e0d\u5408\u6cd5 type = " + adType);
            return;
        }

        if (TextUtils.isEmpty(rewardName)) {
            // 奖励名称不能为空
            listener.onError(162701101, "\u5956\u52b1\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        if (amount <= 0) {
            // 奖励数量需要大于0
            listener.onError(162701101, "\u5956\u52b1\u6570\u91cf\u9700\u8981\u5927\u4e8e0");
            return;
        }

        // 应用运行在虚拟框架内的情况
        if (VirtualEnvDetector.isRunningInVirtual()) {
            showAdInVirtual(adType,rewardName,amount,adStyle,rewardTip,listener);
        } else {
            showAdOutsideVirtual(adType,rewardName,amount,adStyle,rewardTip,listener);
        }

    }

    @Override
    public void showBanner(int position, IBannerListener listener) {
        ThreadUtils.post(new ShowBannerTask(this,position,listener));
    }

    @Override
    public void showSplashAd(ISplashListener listener) {
        ThreadUtils.post(new ShowSplashTask(this,listener));
    }

    /**
     * Returns true when the request is too soon. Example: with lastRequestTime 10000 and now
     * 10500, the gap 500 < 1000 gives true and the timestamp stays. At now 11000 the gap equals
     * 1000, so the result is false and lastRequestTime becomes 11000.
     */
    private boolean checkRequestInterval() {
        boolean result = false;
        long currentRequestTime = System.currentTimeMillis();
        if (currentRequestTime - lastRequestTime < REQUEST_INTERVAL_MS) {
            result = true;
        } else {
            lastRequestTime = currentRequestTime;
        }
        return result;
    }


    void remindUpdateVApp(final String type,final String rewardName, final int amount, final int adStyle, final String rewardTip,final IAdListener listener) {

        // Style 0 shows a tips dialog and reports the error only when the dialog is closed; any
        // other style gets error 162701104 at once with no dialog.
        if (adStyle == 0) {
            AdLog.log("v app not support ad\uff0cuser need to update v app");
            VAppNotSupportTipsFragment.show(new VAppVersionTooLowTipsListener(this,listener));
        } else {
            AdLog.log("_remindUpdateVApp\uff0ccallback listener ad style = " + adStyle);
            if (listener != null) {
                listener.onError(162701104,
                        "\u6478\u6478\u9c7capp\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5148\u5347\u7ea7\u6478\u6478\u9c7capp");
            }
        }
    }

    void initAdThenShow(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        // The dialog stays visible until AdInitDialogCallback receives the init result and
        // dismisses it.
        ProgressDialog dialog = DialogUtils.showProgressDialog();

        // AdInitDialogCallback receives the dialog and every request field, because it needs them
        // to carry on after init.
        new AdInitializer().init(ContextHolder.getContext(), new AdInitDialogCallback(this,dialog,adType,rewardName,amount,adStyle,rewardTip,listener));
    }

    void showHostAd(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {

        // Style 4 needs host version code 11300 or above. Example: host 11200 with style 4 goes to
        // remindUpdateVApp, and because 4 is not 0 the caller gets error 162701104 immediately;
        // host 11300 proceeds to the show request.
        if (adStyle == 4 && 11300 > VAdClient.getHostVersionCode()) {
            remindUpdateVApp(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, listener);
        } else {
            AdLog.log("Start request host app show ad");

            AdRequest request = new AdRequest(adType, rewardName, amount, adStyle, rewardTip);

            // The result comes back through AdPlayCallback, which keeps the request fields so the
            // success callback can return them.
            VAdClient.showAd(ActivityUtils.getCurrentActivity(), request, new AdPlayCallback(this,listener,adType,rewardName,amount,adStyle,rewardTip));
        }
    }

    /**
     * app不是运行在虚拟框架内
     */
    private void showAdOutsideVirtual(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        AdLog.log("app not running in virtual");
        // Whether this package is present decides between trying to use it and prompting the user
        // to install it.
        boolean installedVApp = PackageUtils.isInstalled("com.playgame.havefun");
        if (installedVApp) {
            showAdWhenVAppInstalled(adType,rewardName,amount,adStyle,rewardTip,listener);
        } else {
            remindInstallVApp(adType,rewardName,amount,adStyle,rewardTip,listener);
        }
    }

    /**
     * app运行在虚拟框架内
     */
    private void showAdInVirtual(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        AdLog.log("app running in virtual");
        // Inside the virtual environment the host is checked for ad support instead of for package
        // presence or binder state.
        if (AdSupportChecker.isHostSupportAd()) {
            showAdAfterInit(adType,rewardName,amount,adStyle,rewardTip,listener);
        } else {
            remindUpdateVApp(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, listener);
        }
    }

    /**
     * 设备安装了虚拟框架进行广告请求的情况
     */
    private void showAdWhenVAppInstalled(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        AdLog.log("device has install v app");
        // A live binder sends the request straight to the init check; otherwise the user is
        // prompted to start the app first.
        boolean alive = KeepAliveHelper.newInstance().isBinderAlive(ContextHolder.getContext());
        if (alive) {
            AdLog.log("v app has started");
            // 虚拟框架已经启动
            showAdAfterInit(adType,rewardName,amount,adStyle,rewardTip,listener);
        } else {
            AdLog.log("v app has died");
            // 虚拟框架未启动
            startVAppForAd(adType,rewardName,amount,adStyle,rewardTip,listener);
        }
    }

    /**
     * 虚拟框架未启动，提示启动虚拟框架后再初始化广告并显示广告
     */
    private void startVAppForAd(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        // VAppStartListener resumes the flow through initAdThenShow once the start succeeds, or
        // ends it with an error or an update prompt.
        TryStartVFragment.show(new VAppStartListener(this,listener,adType,rewardName,amount,adStyle,rewardTip));
    }

    /**
     * 设备未安装虚拟框架，进行提示
     */
    private void remindInstallVApp(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        // 设备未安装虚拟框架
        AdLog.log("device not install v app");

        // Same split as remindUpdateVApp: style 0 gets a dialog whose close reports error
        // 162701103, and other styles get that error at once.
        if (adStyle == 0) {
            VAppNotSupportTipsFragment.show(new VAppNotInstalledTipsListener(this,listener));
        } else {
            AdLog.log("remindInstallVApp\uff0ccallback listener ad style = " + adStyle);
            if (listener != null) {
                listener.onError(162701103,
                        "\u672a\u68c0\u6d4b\u5230\u8bbe\u5907\u5b89\u88c5\u6478\u6478\u9c7c\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5df2\u5b89\u88c5\u6700\u65b0\u7248\u6478\u6478\u9c7c");
            }
        }
    }

    /**
     * 保证广告sdk初始化成功后进行广告显示
     */
    private void showAdAfterInit(final int adType, final String rewardName, final int amount, final int adStyle, final String rewardTip, final IAdListener listener) {
        // Initialisation is skipped when the ad client already reports success, so repeated shows
        // do not initialise again.
        if (VAdClient.isInitSuccess()) {
            AdLog.log("ad init success ,request show ad");
            // 广告sdk初始化完成
            showHostAd(adType,rewardName,amount,adStyle,rewardTip,listener);
        } else {
            AdLog.log("ad not init success ,request init first");
            // 广告sdk未初始化完成
            initAdThenShow(adType,rewardName,amount,adStyle,rewardTip,listener);
        }
    }

    /**
     * Preloading works only when both VGameCore and VAdClient report a successful init. On either
     * failure the method logs and returns without any callback to the caller.
     */
    final void loadAdInternal(final int adType) {
        //判断初始化是否成功，成功则继续
        if (!VGameCore.isSdkInitSuccess()) {
            AdLog.log(adType + " preLoadAd fail SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }

        //判断ad初始化是否成功，成功则继续
        if (!VAdClient.isInitSuccess()) {
            AdLog.log(adType + " preLoadAd fail ,SDK not init success");
            return;
        }
        // The preload is tied to whatever activity ActivityUtils reports as current at this
        // moment.
        VAdManager.getInstance().preload(ActivityUtils.getCurrentActivity(), adType);
    }
}
