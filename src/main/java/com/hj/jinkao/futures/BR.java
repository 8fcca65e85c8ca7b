/*
 * Assigns each data-binding variable name a fixed integer id from 0 to 21; InnerBrLookup in
 * DataBinderMapperImpl holds the same pairs in reverse, so the two must change together.
 */
package com.hj.jinkao.futures;

public class BR {
  public static final int _all = 0;

  public static final int baseVm = 1;

  public static final int callback = 2;

  public static final int clickListener = 3;

  public static final int currentMsgUserVo = 4;

  public static final int data = 5;

  public static final int dataindex = 6;

  public static final int defaultDefinition = 7;

  public static final int eventHandler = 8;

  public static final int goodsShareBean = 9;

  public static final int isHome = 10;

  public static final int isShown = 11;

  public static final int item = 12;

  public static final int itemData = 13;

  public static final int learnViewModel = 14;

  public static final int listener = 15;

  public static final int position = 16;

  public static final int posterViewModel = 17;

  public static final int state = 18;

  public static final int viewModel = 19;

  /**
   * viewModel, viewmodel and viewmodle are three separate variables with separate ids, because
   * binding names are case-sensitive and are kept as spelled.
   */
  public static final int viewmodel = 20;

  public static final int viewmodle = 21;
}
