/*
 * Sets up the process-wide application object. It installs MultiDex, then in onCreate fills two
 * lookup tables, one of numbered style samples and one of named style defaults, publishes itself
 * through the static instance, and runs the library and app initialisers in a fixed order. Other
 * code reaches the public lists, maps and selection fields through getInstance(), so they are
 * shared mutable state with no synchronisation. getIconResId maps six fixed style names to icon
 * resources, and initUmengAnalytics configures the analytics SDK from ConfigDefaults values;
 * onCreate calls neither of them.
 */
package com.cynemex.ai36_huihua1;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai36_huihua1.entity.OriginalityBean;
import com.cynemex.ai36_huihua1.entity.RefreshEventbus5;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.NetApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import setup.AppSetup;

import config.ConfigDefaults;

import startup.StartupManager;

/**
 * Extends NetApplication, so the super calls in attachBaseContext and onCreate run that class's
 * setup before the code here.
 */
public class MyApplication extends NetApplication {

    public String textStyleName;
    /**
     * Assigned in onCreate only after initOriginalityBeans has run, so getInstance() returns null
     * until then.
     */
    public static MyApplication instance;

    public int codeValue = 1562;
    /**
     * These lists start empty and nothing in this class fills them, so every caller shares and
     * mutates the same list objects.
     */
    public List<String> tagList = new ArrayList<>();
    public List<String> modifierList = new ArrayList<>();

    public List<String> artistList = new ArrayList<>();
    public List<String> angleList = new ArrayList<>();
    public List<String> lensList = new ArrayList<>();

    public List<String> lightingList = new ArrayList<>();


    /**
     * Never assigned in this class, so it stays null until other code sets it.
     */
    public RefreshEventbus5 refreshEvent;

    public List<String> qualityList = new ArrayList<>();
    // 风格名称 -> 默认图片和风格描述
    public Map<String, CreativeDefaultBean> creativeDefaults = new HashMap<>();

    // 序号 -> 风格示例
    public Map<Integer, OriginalityBean> originalityBeans = new HashMap<>();

    /**
     * Starts at -1, which is outside the keys 0 to 13 that initOriginalityBeans puts into
     * originalityBeans.
     */
    public int selectedIndex = -1;


    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * MultiDex.install runs right after super.attachBaseContext so that classes in secondary dex
     * files can be loaded before onCreate needs them.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }



    /**
     * Matches only the six exact names below; any other name gets -1, which callers must check
     * before they use the result as a resource id.
     */
    public int getIconResId(String styleName) {
        // A switch on a null String throws NullPointerException instead of reaching the default
        // branch.
        switch (styleName) {
            case "唐寅":
                return R.mipmap.tyicon;
            case "伦勃朗":
                return R.mipmap.bllicon;
            case "莫奈":
                return R.mipmap.mnicon;
            case "梵高":
                return R.mipmap.fg;
            case "吴道子":
                return R.mipmap.wdzicon;
            case "齐白石":
                return R.mipmap.qbsicon;
            default:
                return -1; // 返回-1表示未找到对应图标
        }
    }










    /**
     * Clears the map and then rebuilds 14 entries keyed 0 to 13, so repeated calls never leave
     * stale entries behind. Each entry takes two mipmap images, a text, a style label and a ratio
     * string. It calls getString, so it must run after the resources are available, as it does in
     * onCreate.
     */
    public final void initOriginalityBeans() {
        // 清空现有数据
        originalityBeans.clear();
        // 添加风格示例数据
        originalityBeans.put(0, new OriginalityBean(R.mipmap.big01, R.mipmap.smaill01, getString(R.string.copytext1), "人像写真", "9:16"));  // 风格1

        originalityBeans.put(1, new OriginalityBean(R.mipmap.big02, R.mipmap.smaill02, getString(R.string.copytext2), "3D卡通", "9:16"));  // 风格2

        originalityBeans.put(2, new OriginalityBean(R.mipmap.big03, R.mipmap.smaill03, getString(R.string.copytext3), "油画", "9:16"));  // 风格3

        originalityBeans.put(3, new OriginalityBean(R.mipmap.big04, R.mipmap.smaill04, getString(R.string.copytext4), "水彩", "9:16"));  // 风格4

        originalityBeans.put(4, new OriginalityBean(R.mipmap.big05, R.mipmap.smaill05, getString(R.string.copytext5), "3D卡通", "9:16"));  // 风格5

        originalityBeans.put(5, new OriginalityBean(R.mipmap.big06, R.mipmap.smaill06, getString(R.string.copytext6), "油画", "9:16"));  // 风格6

        originalityBeans.put(6, new OriginalityBean(R.mipmap.big07, R.mipmap.smaill07, getString(R.string.text55), "水彩", "9:16"));  // 风格7

        originalityBeans.put(7, new OriginalityBean(R.mipmap.big08, R.mipmap.smaill08, getString(R.string.text56), "3D卡通", "9:16"));  // 风格8

        originalityBeans.put(8, new OriginalityBean(R.mipmap.big09, R.mipmap.smaill09, getString(R.string.text22), "3D卡通", "9:16"));

        originalityBeans.put(9, new OriginalityBean(R.mipmap.big10, R.mipmap.smaill10, getString(R.string.text20), "水彩", "9：16"));

        originalityBeans.put(10, new OriginalityBean(R.mipmap.big11, R.mipmap.smaill11, getString(R.string.text28), "3D卡通", "16：9"));

        originalityBeans.put(11, new OriginalityBean(R.mipmap.big12, R.mipmap.smaill12, getString(R.string.text23), "摄影", "16：9"));

        originalityBeans.put(12, new OriginalityBean(R.mipmap.big13, R.mipmap.smaill13, getString(R.string.text42), "扁平插画", "16：9"));

        // Unlike the other entries, this one passes its text as a literal instead of a string
        // resource, so changing the locale does not change it.
        originalityBeans.put(13, new OriginalityBean(R.mipmap.big17, R.mipmap.smaill17, "一个装满蓝色和橙色冰块的玻璃碗，周围是橙子和柠檬形状的彩色果冻糖果。背景是浅天蓝色的水面，用柔和的灯光营造出动漫风格的插图。平面视角捕捉整个场景。它拥有明亮的配色方案，细致的元素为每一件作品增添了深度。", "动画", "16：9"));

    }


    // umeng.........................................................................
    public void initUmengAnalytics() {
        //  channel渠道
        String channel = ConfigDefaults.getValue(this, "UMENG_CHANNEL");

        // The channel value "360" is sent as "c360"; every other value is passed to the SDK
        // unchanged.
        if ("360".equals(channel)){
            channel="c360";
        }

        // The app key is read from ConfigDefaults, the same source as the channel, and the device
        // type is fixed to phone.
        UMConfigure.init(getApplicationContext(), ConfigDefaults.getValue(this, "UMENG_APPKEY"), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        //   自动采集Activity页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //   关闭日志
        UMConfigure.setLogEnabled(false);

    }





    @Override
    public void onCreate() {
        // Runs the NetApplication setup before any tables or SDKs here are initialised.
        super.onCreate();

        initOriginalityBeans();
        // Set before creativeDefaults is filled and before the initialisers below, so
        // getInstance() returns this object while they run.
        instance = this;

        // 初始化默认数据并存储到creativeDefaults
        creativeDefaults.clear();
        // 瀑布流水
        // Keys are short display names. Each bean holds a preview image, a "category-name" label
        // and an English identifier. A duplicate key would silently replace the earlier entry.
        creativeDefaults.put("瀑布流水", new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui, "场景融合-瀑布流水", "waterfall"));
        // 雪域高原
        creativeDefaults.put("雪域高原", new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan, "场景融合-雪域高原", "snow_plateau"));
        // 原始森林
        creativeDefaults.put("原始森林", new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin, "场景融合-原始森林", "forest"));
        // 天空遨游
        creativeDefaults.put("天空遨游", new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou, "场景融合-天空遨游", "sky"));
        // 国风建筑
        creativeDefaults.put("国风建筑", new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu, "场景融合-国风建筑", "chinese_building"));
        // 奇幻卡通
        creativeDefaults.put("奇幻卡通", new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong, "场景融合-奇幻卡通", "cartoon"));

        // The label prefix names the group: the entries above use 场景融合, these use 立体材质, and the
        // later ones use 艺术风格 and 光影特效.
        creativeDefaults.put("乐高积木", new CreativeDefaultBean(R.mipmap.textstyle_legaojimu, "立体材质-乐高积木", "lego"));
        // 繁花盛开
        creativeDefaults.put("繁花盛开", new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai, "立体材质-繁花盛开", "flower"));
        // 亚克力
        creativeDefaults.put("亚克力", new CreativeDefaultBean(R.mipmap.textstyle_yakeli, "立体材质-亚克力", "acrylic"));
        // 大理石
        creativeDefaults.put("大理石", new CreativeDefaultBean(R.mipmap.textstyle_dalishi, "立体材质-大理石", "marble"));
        // 绒线毛毡
        creativeDefaults.put("绒线毛毡", new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan, "立体材质-绒线毛毡", "felt"));

        creativeDefaults.put("复古油画", new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua, "艺术风格-复古油画", "oil_painting"));

        creativeDefaults.put("水彩", new CreativeDefaultBean(R.mipmap.textstyle_shuicai, "艺术风格-水彩", "watercolor_painting"));

        creativeDefaults.put("中国画", new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua, "艺术风格-中国画", "chinese_painting"));

        creativeDefaults.put("工笔画", new CreativeDefaultBean(R.mipmap.textstyle_gongbihua, "艺术风格-工笔画", "claborate_style_painting"));

        creativeDefaults.put("城市夜景", new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing, "光影特效-城市夜景", "city_night"));

        creativeDefaults.put("湖光山色", new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse, "光影特效-湖光山色", "mountain_lake"));

        creativeDefaults.put("秋日落叶", new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye, "光影特效-秋日落叶", "autumn_leaves"));

        creativeDefaults.put("青龙迎春", new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun, "光影特效-青龙迎春", "green_dragon"));

        creativeDefaults.put("赤龙贺岁", new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui, "光影特效-赤龙贺岁", "red_dragon"));



        // 初始化 Utils
        Utils.init(this);
        //  初始化 CacheUtils
        CacheUtils.init(this);
        // Utils, CacheUtils and AppSetup are initialised in this order, all before the StrictMode
        // policy is applied and before StartupManager.
        AppSetup.init(this);


        // 设置 VmPolicy
        applyStrictModePolicy();

        // Runs last, after every table and helper above is ready.
        StartupManager.init(this);
    }



    /**
     * Static, so it can be called without an instance.
     */
    public static void applyStrictModePolicy() {
        // Any exception is printed and swallowed, so onCreate still goes on to
        // StartupManager.init.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
