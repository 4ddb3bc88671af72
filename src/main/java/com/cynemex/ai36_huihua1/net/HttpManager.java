/*
 * Wraps one shared OkHttpClient: post builds a form request, enqueues it, and turns the JSON
 * answer into a Reply call, either ok with the data object or error with a message.
 * findUserPasswordByOrder follows the same pattern as the other callers, adapting Reply to a typed
 * callback.
 */
package com.cynemex.ai36_huihua1.net;

import com.blankj.utilcode.util.Utils;
import com.cynemex.ai36_huihua1.net.common.vo.FindUserPasswordByOrderVO;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import config.ConfigDefaults;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * All HTTP goes through post(): a form body to SERVER_URL + path, answered with JSON
 * {"code":0,"msg":"","data":{...}}; code 0 is success, any other code carries msg.
 * Callbacks run on OkHttp's threads.
 */
public class HttpManager {
    /**
     * One client for the whole process, so connections and threads are pooled across all requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface IFindUserPasswordByOrderVO {
        void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo);

        void error(String msg);
    }

    public interface Reply {
        void ok(JsonObject data);

        void error(String msg);
    }

    /** kv holds form field names and values in turn. */
    public static Call post(String path, Reply reply, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // Pairs are read two at a time: kv {"a","1","b",null} sends a=1 and b= with an empty
        // value, because null becomes empty. kv must have an even length, or kv[i + 1] throws.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        // The base URL is looked up on every call and joined to path by plain concatenation, with
        // no separator added.
        String url = ConfigDefaults.getValue(Utils.getApp(), "SERVER_URL") + path;
        Call call = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when the Call is cancelled, so a cancelled AI request still ends in
                // reply.error.
                reply.error("网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                JsonObject json;
                try {
                    // The body is read fully as a string; an answer that is not JSON, or is not a
                    // JSON object, lands in the catch.
                    json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                } catch (Exception e) {
                    reply.error("服务器返回异常");
                    return;
                } finally {
                    // The finally closes the response on both the parse-failure return and the
                    // success path, which releases the connection.
                    response.close();
                }
                if (json.get("code").getAsInt() == 0) {
                    reply.ok(json.getAsJsonObject("data"));
                } else {
                    reply.error(json.get("msg").getAsString());
                }
            }
        });
        // Returned so callers can keep the Call and cancel it, as AiInterface does with mCall.
        return call;
    }

    public static void findUserPasswordByOrder(String orderNo, String newPassword, IFindUserPasswordByOrderVO callback) {
        post("api/password/reset", new Reply() {
            @Override
            public void ok(JsonObject data) {
                // Only the account comes from the reply; the new password was sent as the form
                // field password.
                callback.callbackIFindUserPasswordByOrderVO(new FindUserPasswordByOrderVO(data.get("account").getAsString()));
            }

            @Override
            public void error(String msg) {
                callback.error(msg);
            }
        }, "orderNo", orderNo, "password", newPassword);
    }
}
