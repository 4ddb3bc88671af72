package utils;

import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai36_huihua1.net.event.PayEvent;
import com.cynemex.ai36_huihua1.net.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

import billing.PaySdk;

public class FeatureUtils {

    /** Runs action while free uses are left (count read by KotlinUtils.getAiUseCount) or the feature is paid for. */
    public static void checkFeature(FragmentActivity activity, FeatureEnum feature, Runnable action) {
        if (CacheUtils.getUseCount() > 0 || PaySdk.isPaid(activity, feature.name())) {
            action.run();
            return;
        }
        EventBus.getDefault().post(new PayEvent(false));
        EventBus.getDefault().post(new PayResultEvent(false));
        ToastUtils2.showToast(activity, "免费次数已用完，请开通会员后使用");
    }
}
