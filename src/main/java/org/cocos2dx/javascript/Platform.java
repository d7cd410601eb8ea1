/*
 * Connects the game to the vivo union SDK, vivo ads and Umeng analytics through static entry
 * points. The static init_* methods start each SDK against the application object. onInit and
 * onExit work through one lazily created Platform instance. onInit initializes the union SDK,
 * registers an account callback and then starts login. A successful login leads to the real-name
 * check; a logout or a cancelled login leads to a dialog that either retries login or closes the
 * app.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.oblevia.tglxx.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {
	/**
	 * Set lazily by getInstance; Platform holds no fields of its own, so the instance only serves
	 * as the receiver for the private helpers.
	 */
	private static Platform instance;

	public Platform() {

	}

	public static void init_game_core() {
		VivoConfigInfo config = new VivoConfigInfo();
		// Marks the privacy step as passed before initSdk runs with this config.
		config.setPassPrivacy(true);
		VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID, false, config);
	}

	public static void init_game_ad() {
		VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
			@Override
			public void suceess() {
				VOpenLog.d("SDKInit", "suceess");
			}

			@Override
			public void failed(@NonNull VivoAdError vivoAdError) {
				// Failure calls init again with the same arguments after a 5 s delay, so this callback
				// can run repeatedly until init succeeds, without hammering an offline device.
				VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
				// retry initialization
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						init_game_ad();
					}
				}, 5000);
			}
		});
		VOpenLog.setEnableLog(true);
	}

	public static void init_um() {
		// The channel label "vivo" tags the collected analytics; no push secret is passed.
		UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
		// AUTO mode lets Umeng record activity pages itself, with no manual page-start or page-end
		// calls.
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}


	public static void onInit(Activity activity) {
		// The SDK is initialized before the account callback is registered and login is started,
		// since both go through it.
		Platform.getInstance().init_vivo(activity);
		getInstance().setLoginListion(activity);

	}

	public static void onExit(Activity activity) {
		// Hands quitting to the SDK's exit flow; the activity finishes only on confirm.
		getInstance().close_yindao(activity);
	}

	public static void moreGame(Activity activity) {
	}

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static Platform getInstance() {
		if (instance == null) {
			instance = new Platform();
		}
		return instance;
	}
	private void init_vivo(Activity activity){
		VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID, false);
	}


	/**
	 * The callback is registered before login is called, so the login result reaches it.
	 */
	private void setLoginListion(final Activity mainActivity) {
		VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String s, String s1, String s2) {
				fillRealName(mainActivity);
				Log.d("test", "onVivoAccountLogin: " + s + s1 + s2);
			}

			@Override
			public void onVivoAccountLogout(int i) {
				Log.d("test", "onVivoAccountLogout: " + i);
				showLoginTips(mainActivity);
			}

			@Override
			public void onVivoAccountLoginCancel() {
				// A cancelled login and a logout both end in the same dialog.
				showLoginTips(mainActivity);
			}
		});
		VivoUnionSDK.login(mainActivity);
	}


	private void showLoginTips(final Activity mainActivity) {
		// setCancelable(false) stops the back key or an outside tap from closing the dialog. The
		// user must either retry login or refuse. Refusing finishes the activity and ends the
		// process with System.exit(0).
		new AlertDialog.Builder(mainActivity)
				.setIcon(R.mipmap.ic_launcher)
				.setTitle("提示")
				.setMessage("请登录vivo账号，拒绝将退出游戏")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						VivoUnionSDK.login(mainActivity);
					}
				})
				.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mainActivity.finish();
						System.exit(0);
					}
				})
				.setCancelable(false)
				.create().show();
	}

	public void fillRealName(final Activity acti) {
		VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
			@Override
			public void onRealNameStatus(int i) {
				// Codes 0 (already verified) and 1 (verified now) only show a toast. Codes 2 to 5
				// (failed, unknown, outdated vivo service plugin, non-vivo phone) show a toast and
				// finish the activity. Any other value does nothing.
				switch (i) {
					case 0:
						Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
						break;
					case 1:
						Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
						break;
					case 2:
						Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
					case 3:
						Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
					case 4:
						Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
					case 5:
						Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
				}
			}
		});
	}
	public void close_yindao(final Activity acti) {
		VivoUnionSDK.exit(acti, new VivoExitCallback() {
			@Override
			public void onExitCancel() {}

			@Override
			public void onExitConfirm() {
				acti.finish();
			}
		});
	}
}
