package com.quamemex.fq.other;

public final class R {
  private R() {}

  public static final class id {
    public static int ivClose = 0x7f0903b6;
    public static int ivImg = 0x7f0903c3;
    public static int ivService = 0x7f0903db;
    public static int ivTag = 0x7f0903e2;
    public static int magicIndicator = 0x7f0905a5;
    public static int msv = 0x7f0905e7;
    public static int pdfView = 0x7f090698;
    public static int previewView = 0x7f0906bb;
    public static int rippleAnim = 0x7f09070d;
    public static int rv = 0x7f09075c;
    public static int rvResult = 0x7f090766;
    public static int rvSteps = 0x7f090768;
    public static int srl = 0x7f090806;
    public static int tool = 0x7f0908af;
    public static int tvDate = 0x7f090904;
    public static int tvNormal = 0x7f09094b;
    public static int tvPageTip = 0x7f090956;
    public static int tvResult = 0x7f09096d;
    public static int tvSelect = 0x7f090974;
    public static int tvSubmit = 0x7f090988;
    public static int tvTitle = 0x7f090998;
    public static int vLine = 0x7f090b61;
    public static int viewPager = 0x7f090b85;
    public static int viewfinderView = 0x7f090bb0;
    public static int vp = 0x7f090bbc;
    public static int webView = 0x7f090bce;

    private id() {}
  }

  public static final class layout {
    public static int activity_h5_login = 0x7f0c005a;
    public static int activity_net_check = 0x7f0c007e;
    public static int activity_office_file = 0x7f0c0081;
    public static int activity_out_date_course = 0x7f0c0084;
    public static int activity_qrcode = 0x7f0c008a;
    public static int activity_web = 0x7f0c009e;
    public static int fragment_net_check = 0x7f0c01c1;
    public static int fragment_out_date_course = 0x7f0c01c4;
    public static int item_cmd_result = 0x7f0c020f;
    public static int item_net_check_step = 0x7f0c0245;
    public static int item_out_date_course = 0x7f0c024c;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_live_out_date_n = 0x7f0e007c;
    public static int ic_live_out_date_u = 0x7f0e007d;
    public static int ic_mycourse_closed = 0x7f0e0090;
    public static int ic_mycourse_learn_ing = 0x7f0e0091;
    public static int ic_mycourse_outdate = 0x7f0e0092;
    public static int ic_mycourse_passed = 0x7f0e0093;
    public static int ic_mycourse_pause_ing = 0x7f0e0094;
    public static int ic_time_n = 0x7f0e00c5;
    public static int ic_time_u = 0x7f0e00c6;

    private mipmap() {}
  }

  public static final class string {
    public static int title_activity_h5_login = 0x7f12024a;
    public static int title_activity_net_check = 0x7f120253;
    public static int title_activity_office_file = 0x7f120255;
    public static int title_activity_out_date_course = 0x7f120256;
    public static int title_activity_qrcode = 0x7f120257;
    public static int title_activity_web = 0x7f12025e;

    private string() {}
  }
}
