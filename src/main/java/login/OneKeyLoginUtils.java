package login;

import android.app.Activity;

import com.cynemex.ai36_huihua1.net.common.dto.TokenDto;
import com.mobile.auth.OneKeyAuth;

import org.greenrobot.eventbus.EventBus;

/**
 * One-key login: the carrier SDK confirms this phone's number and hands out a token, which is
 * posted as a TokenDto; MainActivity signs in with it (NetManager.logNetSingle).
 */
public class OneKeyLoginUtils {

    public void login(Activity activity) {
        OneKeyAuth.getToken(activity, new OneKeyAuth.TokenListener() {
            @Override
            public void onToken(String token) {
                EventBus.getDefault().post(new TokenDto(token));
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
