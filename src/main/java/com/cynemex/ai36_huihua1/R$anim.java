/*
 * Holds int constants that name animation and interpolator resources, so code can pass an ID such
 * as slide_up to Android calls that load a resource by number. The class has no state or behavior:
 * each field is a static final int with a literal value, and the private constructor stops anyone
 * from making an instance. Callers read a field and hand its number to the Android resource
 * system, which looks up the actual animation.
 */
package com.cynemex.ai36_huihua1;

/**
 * Because every field is a constant with a literal initializer, Java copies its value into each
 * class that reads it. Editing a number here therefore does not reach callers that were already
 * compiled until they are rebuilt too.
 */
public final class R$anim {
    /**
     * IDs follow the Android 0xPPTTEEEE layout. 0x7f marks the app package, 0x01 is the type group
     * shared by every field in this class, and the low four hex digits count entries from zero, so
     * abc_fade_in is entry 0.
     */
    public static final int abc_fade_in        = 0x7f010000;
    public static final int abc_fade_out       = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter    = 0x7f010003;
    public static final int abc_popup_exit     = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top   = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top  = 0x7f010009;
    public static final int abc_tooltip_enter  = 0x7f01000a;
    public static final int abc_tooltip_exit   = 0x7f01000b;
    /**
     * Entries run in alphabetical order of name with no gaps. That is why authsdk_anim_loading,
     * which sorts right after abc_tooltip_exit at 0x000b, takes 0x000c.
     */
    public static final int authsdk_anim_loading = 0x7f01000c;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
    /**
     * A value is only a handle: the animation itself lives in the resource table, and code reads
     * it through Android APIs such as AnimationUtils.loadAnimation, which take this int.
     */
    public static final int bullet_bottom_dialog_enter = 0x7f010019;
    public static final int bullet_bottom_dialog_exit = 0x7f01001a;
    public static final int cj_pay_activity_add_in_animation = 0x7f01001b;
    public static final int cj_pay_activity_fade_in_animation = 0x7f01001c;
    public static final int cj_pay_activity_fade_out_animation = 0x7f01001d;
    public static final int cj_pay_activity_remove_out_animation = 0x7f01001e;
    public static final int cj_pay_expo_easeout_interpolator = 0x7f01001f;
    public static final int cj_pay_fragment_down_out_animation = 0x7f010020;
    public static final int cj_pay_fragment_up_in_animation = 0x7f010021;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010022;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010023;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010024;
    public static final int cj_pay_slide_right_in = 0x7f010025;
    public static final int design_bottom_sheet_slide_in = 0x7f010026;
    public static final int design_bottom_sheet_slide_out = 0x7f010027;
    public static final int design_snackbar_in  = 0x7f010028;
    public static final int design_snackbar_out = 0x7f010029;
    public static final int ec_alpha_in        = 0x7f01002a;
    public static final int ec_alpha_out       = 0x7f01002b;
    public static final int ec_base_enter      = 0x7f01002c;
    public static final int ec_base_exit       = 0x7f01002d;
    public static final int ec_bottom_in       = 0x7f01002e;
    public static final int ec_bottom_out      = 0x7f01002f;
    public static final int ec_commerce_activity_in = 0x7f010030;
    public static final int ec_commerce_activity_out = 0x7f010031;
    public static final int ec_commerce_pre_out = 0x7f010032;
    public static final int ec_pop_bottom_in   = 0x7f010033;
    public static final int ec_pop_bottom_out  = 0x7f010034;
    public static final int ec_pop_slide_in    = 0x7f010035;
    public static final int ec_pop_slide_out   = 0x7f010036;
    public static final int ec_slide_in        = 0x7f010037;
    public static final int ec_slide_out       = 0x7f010038;
    public static final int ec_zoom_in         = 0x7f010039;
    public static final int ec_zoom_out        = 0x7f01003a;
    /**
     * Sorting is by full name, so fragment_fast_out_extra_slow_in falls between the ec_ and mtrl_
     * groups at 0x003b.
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003b;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003c;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003d;
    public static final int mtrl_card_lowers_interpolator = 0x7f01003e;
    public static final int ps_anim_album_dismiss = 0x7f01003f;
    public static final int ps_anim_album_show = 0x7f010040;
    public static final int ps_anim_alpha_enter = 0x7f010041;
    public static final int ps_anim_alpha_exit = 0x7f010042;
    public static final int ps_anim_anticipate_interpolator = 0x7f010043;
    public static final int ps_anim_down_out   = 0x7f010044;
    public static final int ps_anim_enter      = 0x7f010045;
    public static final int ps_anim_exit       = 0x7f010046;
    public static final int ps_anim_fade_in    = 0x7f010047;
    public static final int ps_anim_fade_out   = 0x7f010048;
    public static final int ps_anim_fall_enter = 0x7f010049;
    public static final int ps_anim_layout_fall_enter = 0x7f01004a;
    public static final int ps_anim_modal_in   = 0x7f01004b;
    public static final int ps_anim_modal_out  = 0x7f01004c;
    public static final int ps_anim_overshoot_interpolator = 0x7f01004d;
    public static final int ps_anim_up_in      = 0x7f01004e;
    public static final int shopping_popup_fade_in = 0x7f01004f;
    public static final int shopping_popup_fade_out = 0x7f010050;
    public static final int slide_right_in     = 0x7f010051;
    /**
     * slide_up at 0x0052 is the last entry, index 82, which matches the 83 fields in this class
     * counted from zero.
     */
    public static final int slide_up           = 0x7f010052;
    /**
     * Private so the class serves only as a namespace for the constants and is never instantiated.
     */
    private R$anim() {}
}
