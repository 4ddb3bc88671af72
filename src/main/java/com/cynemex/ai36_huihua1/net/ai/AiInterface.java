/*
 * Sends AI requests through HttpManager.post and adapts each JSON reply to a small listener:
 * audits map to an int state, text calls return data.text, and image generation decodes base64 PNG
 * bytes. Local files are read and base64-encoded on the caller's thread before the request goes
 * out. Every AI request except sendCounts stores its Call in mCall, replacing the previous one, so
 * cancelling mCall stops only the latest request. The use count left is written back to
 * CacheUtils.
 */
package com.cynemex.ai36_huihua1.net.ai;

import android.text.TextUtils;
import android.util.Base64;

import com.cynemex.ai36_huihua1.entity.DrawBean;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.HttpManager;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okio.BufferedSource;
import okio.Okio;

/** The AI service: audits, use counts, image and text generation. Callbacks run off the UI thread. */
public class AiInterface {
    /** The AI request in flight; screens cancel it when they close. */
    public static Call mCall;

    /** state: -1 rejected, 1 passed, -2 the audit could not be reached. */
    public interface AuditListener {
        void onResult(int state);
    }

    /** audit: -1 rejected, 1 passed, -2 the audit could not be reached. */
    public interface Listener3 {
        void onComplete(int audit);
    }

    public interface ImageListener {
        void onSuccess(byte[] png);

        void onError(String msg);
    }

    public interface TextListener {
        void onSuccess(String text);

        void onError(String msg);
    }

    /**
     * Shared by both audit calls: the server's data.state is passed on unchanged, and any network,
     * parse or server error is reported as -2.
     */
    private static HttpManager.Reply state(AuditListener listener) {
        return new HttpManager.Reply() {
            @Override
            public void ok(JsonObject data) {
                listener.onResult(data.get("state").getAsInt());
            }

            @Override
            public void error(String msg) {
                listener.onResult(-2);
            }
        };
    }

    /**
     * Used by generateText and chat: on success the listener gets data.text, and on failure the
     * error message is passed straight through.
     */
    private static HttpManager.Reply text(TextListener listener) {
        return new HttpManager.Reply() {
            @Override
            public void ok(JsonObject data) {
                listener.onSuccess(data.get("text").getAsString());
            }

            @Override
            public void error(String msg) {
                listener.onError(msg);
            }
        };
    }

    /**
     * Reads the whole file into memory and encodes it without line breaks, so the result fits in
     * one form field; try-with-resources closes the file even when reading fails.
     */
    private static String base64(String path) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
            return Base64.encodeToString(source.readByteArray(), Base64.NO_WRAP);
        }
    }

    public static void contextAudit(String text, AuditListener listener) {
        mCall = HttpManager.post("ai/audit/text", state(listener), "text", text);
    }

    public static void contextImage(String imagePath, Listener3 listener) {
        try {
            // listener::onComplete adapts Listener3 to AuditListener, which lets both audit calls
            // share state().
            mCall = HttpManager.post("ai/audit/image", state(listener::onComplete), "image", base64(imagePath));
        } catch (IOException e) {
            // An unreadable file reports -2 right away on the calling thread; no request is sent
            // and mCall keeps its old value.
            listener.onComplete(-2);
        }
    }

    /** Spends one free use of the signed-in user; the count left goes to CacheUtils. */
    public static void sendCounts(String type) {
        // Not stored in mCall, so closing a screen does not cancel it; a failed spend leaves the
        // old count in CacheUtils.
        HttpManager.post("api/uses/spend", new HttpManager.Reply() {
            @Override
            public void ok(JsonObject data) {
                CacheUtils.setUseCount(data.get("count").getAsInt());
            }

            @Override
            public void error(String msg) {
            }
        }, "token", CacheUtils.getUserPassword().getToken(), "type", type);
    }

    public static void generateImage(DrawBean bean, ImageListener listener) {
        String image = "";
        // With no reference image, image stays "" and is still sent as an empty field.
        if (!TextUtils.isEmpty(bean.getImagePath())) {
            try {
                image = base64(bean.getImagePath());
            } catch (IOException e) {
                // A read failure ends here with onError, before any request is made; mCall keeps
                // the previous call.
                listener.onError("参考图读取失败");
                return;
            }
        }
        // Numbers and the flag are sent as text: width 1024, degree 90.0f and alpha true become
        // "1024", "90.0" and "true". Null strings, such as an unset style, are sent empty by post.
        mCall = HttpManager.post("ai/image", new HttpManager.Reply() {
            @Override
            public void ok(JsonObject data) {
                // data.png holds base64 text; the decoded bytes go to onSuccess.
                listener.onSuccess(Base64.decode(data.get("png").getAsString(), Base64.DEFAULT));
            }

            @Override
            public void error(String msg) {
                listener.onError(msg);
            }
        }, "type", bean.getInterfaceType(), "content", bean.getContent(), "content2", bean.getContent2(),
                "style", bean.getStyle(), "width", "" + bean.getWidth(), "height", "" + bean.getHeight(),
                "degree", "" + bean.getDegree(), "ref_mode", bean.getRefMode(), "alpha", "" + bean.isAlphaChannel(), "image", image);
    }

    public static void generateText(String prompt, TextListener listener) {
        mCall = HttpManager.post("ai/text", text(listener), "prompt", prompt);
    }

    public static void chat(String systemText, String userText, TextListener listener) {
        // systemText and userText travel in separate fields, system and user; the reply is read
        // the same way as generateText's.
        mCall = HttpManager.post("ai/chat", text(listener), "system", systemText, "user", userText);
    }
}
