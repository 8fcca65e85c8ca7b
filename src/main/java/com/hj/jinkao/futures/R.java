package com.hj.jinkao.futures;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int splash_img = 0x7f080c10;
  }

  public static final class id {
    private id() {
    }

    public static int bannerGuide = 0x7f0900d5;
    public static int tvJoin = 0x7f090930;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_splash = 0x7f0c0092;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 0x7f0e007b;
    public static int img_guide1 = 0x7f0e00f0;
    public static int img_guide2 = 0x7f0e00f1;
    public static int img_guide3 = 0x7f0e00f2;
    public static int img_guide4 = 0x7f0e00f3;
    public static int splash_img = 0x7f0e012a;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 0x7f12008b;
  }

  public static final class style {
    private style() {
    }

    public static int SplashTheme = 0x7f130164;
  }

  public static final class xml {
    private xml() {
    }

    public static int filepaths = 0x7f150000;
  }
}
