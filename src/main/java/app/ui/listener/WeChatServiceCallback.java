/*
 * Handles a press on the customer service dialog's bottom button by asking
 * PrefUtils.launchMiniProgram to open the stored mini program id and path through the
 * application's shared wxApi. A false result tells the user WeChat is missing or too old. A true
 * result says the official service chat is opening.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.CustomerQyServiceDialog;

import app.util.ToastUtils;
import common.util.PrefUtils;

public class WeChatServiceCallback implements CustomerQyServiceDialog.OnClickBottomListener {
	private final LiveWorksDetailActivity activity;
	private final String miniProgramId;
	private final String miniProgramPath;

	public WeChatServiceCallback(LiveWorksDetailActivity activity, String miniProgramId, String miniProgramPath) {
		this.activity = activity;
		this.miniProgramId = miniProgramId;
		this.miniProgramPath = miniProgramPath;
	}

	@Override
	public void onClickBottom() {
		if (!PrefUtils.launchMiniProgram(activity, BaseApplication.wxApi, miniProgramId, miniProgramPath)) {
			ToastUtils.showToast("未安装微信或安装的版本不支持");
		} else {
			ToastUtils.showToast("正在打开官方客服微信");
		}
	}

}
