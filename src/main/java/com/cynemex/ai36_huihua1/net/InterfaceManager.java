package com.cynemex.ai36_huihua1.net;

import com.cynemex.ai36_huihua1.net.event.DeleteUserEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class InterfaceManager {

    /** Deletes the signed-in account; the answer is posted as DeleteUserEvent. */
    public static class LoginNet {

        /** account is the name the user typed to confirm; the server checks it against the token's account. */
        public static void logoutAccount(String account) {
            HttpManager.post("api/account/delete", new HttpManager.Reply() {
                @Override
                public void ok(JsonObject data) {
                    CacheUtils.exitLogin();
                    EventBus.getDefault().post(new DeleteUserEvent(true, ""));
                }

                @Override
                public void error(String msg) {
                    EventBus.getDefault().post(new DeleteUserEvent(false, msg));
                }
            }, "token", CacheUtils.getUserPassword().getToken(), "account", account);
        }

        /** One-key accounts: the token alone names the account. */
        public static void logoutAccount2() {
            logoutAccount("");
        }
    }
}
