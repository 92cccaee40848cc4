package com.alnolin.collectandbuild;

public final class R {
  private R() {}

  public static final class color {
    public static int colorPrimary=0x7f060036;
    public static int colorPrimaryDark=0x7f060037;
    public static int iconBackground=0x7f06007b;
    public static int splashscreen_background=0x7f06031f;

    private color() {}
  }

  public static final class drawable {
    public static int ___brickbin_packages_brickbincomponentsbuttons_src_components_switch_switchknob=0x7f080028;
    public static int ___brickbin_packages_brickbincomponentsbuttons_src_components_switch_switchknobshadow=0x7f080029;
    public static int ___node_modules_reactnavigation_elements_lib_module_assets_backicon=0x7f08002a;
    public static int ___node_modules_reactnavigation_elements_lib_module_assets_backiconmask=0x7f08002b;
    public static int ___node_modules_reactnavigation_elements_lib_module_assets_clearicon=0x7f08002c;
    public static int ___node_modules_reactnavigation_elements_lib_module_assets_closeicon=0x7f08002d;
    public static int ___node_modules_reactnavigation_elements_lib_module_assets_searchicon=0x7f08002e;
    public static int assets_images_3dnotsupported=0x7f08007e;
    public static int assets_images_accountprofile=0x7f08007f;
    public static int assets_images_accountpromoimages_accountpromobricks=0x7f080080;
    public static int assets_images_accountpromoimages_accountpromobrickstablet=0x7f080081;
    public static int assets_images_accountpromoimages_stackedboxescentered=0x7f080082;
    public static int assets_images_accountpromoimages_stackedboxesleft=0x7f080083;
    public static int assets_images_addsethappy=0x7f080084;
    public static int assets_images_appupdate=0x7f080085;
    public static int assets_images_avatargeneric=0x7f080086;
    public static int assets_images_bg_arrow=0x7f080087;
    public static int assets_images_brickbgphone=0x7f080088;
    public static int assets_images_brickbgtablet=0x7f080089;
    public static int assets_images_brickstabletheader=0x7f08008a;
    public static int assets_images_bt_promo_phone=0x7f08008b;
    public static int assets_images_bt_promo_tablet=0x7f08008c;
    public static int assets_images_buildhappy=0x7f08008d;
    public static int assets_images_buildhappy150=0x7f08008e;
    public static int assets_images_buildtogetherhappy=0x7f08008f;
    public static int assets_images_buildtogetherhappy150=0x7f080090;
    public static int assets_images_buildtogetherhappy86=0x7f080091;
    public static int assets_images_buildtogetherscreenimages_btheaderoverlaygradient=0x7f080092;
    public static int assets_images_buildtogetherscreenimages_btheaderplayimage=0x7f080093;
    public static int assets_images_buildtogetherscreenimages_btheadertabletoverlaygradient=0x7f080094;
    public static int assets_images_buildtogetherscreenimages_bthowtostepone=0x7f080095;
    public static int assets_images_buildtogetherscreenimages_bthowtostepthree=0x7f080096;
    public static int assets_images_buildtogetherscreenimages_bthowtosteptwo=0x7f080097;
    public static int assets_images_buildtogetherscreenimages_btmodalstartover=0x7f080098;
    public static int assets_images_cameraaccess=0x7f080099;
    public static int assets_images_citymissionshappy=0x7f08009a;
    public static int assets_images_cnminifigmycollectionaccountarea=0x7f08009b;
    public static int assets_images_controlcheck=0x7f08009c;
    public static int assets_images_filtering_filteringreturnnosets=0x7f08009d;
    public static int assets_images_genericbox=0x7f08009e;
    public static int assets_images_grownup=0x7f08009f;
    public static int assets_images_insidersfortnite=0x7f0800a0;
    public static int assets_images_killswitch=0x7f0800a1;
    public static int assets_images_labelbt=0x7f0800a2;
    public static int assets_images_labelbuild=0x7f0800a3;
    public static int assets_images_labelmissions=0x7f0800a4;
    public static int assets_images_labelpaper=0x7f0800a5;
    public static int assets_images_newvisualidentity_builderlogo_builderlogo=0x7f0800a6;
    public static int assets_images_nointernet=0x7f0800a7;
    public static int assets_images_npscard_minifig=0x7f0800a8;
    public static int assets_images_ooops=0x7f0800a9;
    public static int assets_images_page3scanqrcode=0x7f0800aa;
    public static int assets_images_paperinstructionshappy=0x7f0800ab;
    public static int assets_images_parentalgatehorizontal=0x7f0800ac;
    public static int assets_images_rewardscard_fortniteicon=0x7f0800ad;
    public static int assets_images_rewardscard_legoinsiders=0x7f0800ae;
    public static int assets_images_rewardscard_rewardsbackgroundleft=0x7f0800af;
    public static int assets_images_rewardscard_rewardsbackgroundright=0x7f0800b0;
    public static int assets_images_rewardscard_stackedbrickssidebluepurple=0x7f0800b1;
    public static int assets_images_scanqrcode=0x7f0800b2;
    public static int assets_images_slider_knob=0x7f0800b3;
    public static int assets_images_tabbar_bt=0x7f0800b4;
    public static int assets_images_tabbar_bt_overlay=0x7f0800b5;
    public static int assets_images_tabbar_search=0x7f0800b6;
    public static int assets_images_tabbar_search_overlay=0x7f0800b7;
    public static int assets_images_themeenrichment_scannedsetmodalthemeenrichment_bottomleft_bottomleft=0x7f0800b8;
    public static int assets_images_themeenrichment_scannedsetmodalthemeenrichment_bottomright_bottomright=0x7f0800b9;
    public static int assets_images_themeenrichment_scannedsetmodalthemeenrichment_topleft_topleft=0x7f0800ba;
    public static int assets_images_themeenrichment_scannedsetmodalthemeenrichment_topright_topright=0x7f0800bb;
    public static int assets_images_themeenrichment_tabletbackgroundthemeenrichment_bottomleft_bottomleft=0x7f0800bc;
    public static int assets_images_themeenrichment_tabletbackgroundthemeenrichment_bottomright_bottomright=0x7f0800bd;
    public static int assets_images_themeenrichment_tabletbackgroundthemeenrichment_topleft_topleft=0x7f0800be;
    public static int assets_images_themeenrichment_tabletbackgroundthemeenrichment_topright_topright=0x7f0800bf;
    public static int ic_launcher_background=0x7f080147;
    public static int rn_edit_text_material=0x7f0801ed;
    public static int splashscreen_logo=0x7f0801ef;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port=0x7f0b0048;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f100000;
    public static int ic_launcher_foreground=0x7f100001;
    public static int ic_launcher_round=0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep=0x7f120000;

    private raw() {}
  }

  public static final class string {
    public static int NSCameraUsageDescription=0x7f130008;
    public static int NSPhotoLibraryAddUsageDescription=0x7f130009;
    public static int NSPhotoLibraryUsageDescription=0x7f13000a;
    public static int app_name=0x7f130028;
    public static int expo_splash_screen_resize_mode=0x7f1300bb;
    public static int expo_splash_screen_status_bar_translucent=0x7f1300bc;
    public static int expo_system_ui_user_interface_style=0x7f1300bd;
    public static int game_view_content_description=0x7f1300cb;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f14000d;
    public static int Theme_App_SplashScreen=0x7f140244;

    private style() {}
  }
}
