package com.weldelin.ry.third;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    /**
     * 是否允许天数换算成小时，即不显示天数单独显示小时。
     */
    public static int isConvertDaysToHours = 0x7f04032c;
    /**
     * 是否隐藏时间的背景。
     */
    public static int isHideTimeBackground = 0x7f04032d;
    /**
     * 是否显示天。
     */
    public static int isShowDay = 0x7f040333;
    /**
     * 是否显示小时。
     */
    public static int isShowHour = 0x7f040334;
    /**
     * 是否显示毫秒。
     */
    public static int isShowMillisecond = 0x7f040335;
    /**
     * 是否显示分钟。
     */
    public static int isShowMinute = 0x7f040336;
    /**
     * 是否显示秒。
     */
    public static int isShowSecond = 0x7f040337;
    /**
     * 是否显示时间背景的边框。
     */
    public static int isShowTimeBgBorder = 0x7f040338;
    /**
     * 是否显示时间背景中间的分割线。
     */
    public static int isShowTimeBgDivisionLine = 0x7f040339;
    /**
     * 后缀文本字体是否为粗体。
     */
    public static int isSuffixTextBold = 0x7f04033a;
    /**
     * 时间文本字体是否为粗体。
     */
    public static int isTimeTextBold = 0x7f04033b;
    /**
     * 整体后缀。
     */
    public static int suffix = 0x7f0405ab;
    /**
     * 天后缀。
     */
    public static int suffixDay = 0x7f0405ac;
    /**
     * 天后缀距离左侧的间距。
     */
    public static int suffixDayLeftMargin = 0x7f0405ad;
    /**
     * 天后缀距离右侧的间距。
     */
    public static int suffixDayRightMargin = 0x7f0405ae;
    /**
     * 整体后缀相对时间View所在纵向居中的位置。
     */
    public static int suffixGravity = 0x7f0405af;
    /**
     * 时后缀。
     */
    public static int suffixHour = 0x7f0405b0;
    /**
     * 时后缀距离左侧的间距。
     */
    public static int suffixHourLeftMargin = 0x7f0405b1;
    /**
     * 时后缀距离右侧的间距。
     */
    public static int suffixHourRightMargin = 0x7f0405b2;
    /**
     * 后缀文本的左右边距。
     */
    public static int suffixLRMargin = 0x7f0405b3;
    /**
     * 毫秒后缀。
     */
    public static int suffixMillisecond = 0x7f0405b4;
    /**
     * 毫秒后缀距离左侧的间距。
     */
    public static int suffixMillisecondLeftMargin = 0x7f0405b5;
    /**
     * 分后缀。
     */
    public static int suffixMinute = 0x7f0405b6;
    /**
     * 分后缀距离左侧的间距。
     */
    public static int suffixMinuteLeftMargin = 0x7f0405b7;
    /**
     * 分后缀距离右侧的间距。
     */
    public static int suffixMinuteRightMargin = 0x7f0405b8;
    /**
     * 秒后缀。
     */
    public static int suffixSecond = 0x7f0405b9;
    /**
     * 秒后缀距离左侧的间距。
     */
    public static int suffixSecondLeftMargin = 0x7f0405ba;
    /**
     * 秒后缀距离右侧的间距。
     */
    public static int suffixSecondRightMargin = 0x7f0405bb;
    /**
     * 后缀文本的颜色。
     */
    public static int suffixTextColor = 0x7f0405be;
    /**
     * 后缀文本的字体大小。
     */
    public static int suffixTextSize = 0x7f0405bf;
    /**
     * 时间背景的边框颜色。
     */
    public static int timeBgBorderColor = 0x7f040633;
    /**
     * 时间背景的边框圆角半径。
     */
    public static int timeBgBorderRadius = 0x7f040634;
    /**
     * 时间背景的边框大小。
     */
    public static int timeBgBorderSize = 0x7f040635;
    /**
     * 时间的背景颜色。
     */
    public static int timeBgColor = 0x7f040636;
    /**
     * 时间背景中间的分割线颜色。
     */
    public static int timeBgDivisionLineColor = 0x7f040637;
    /**
     * 时间背景中间的分割线大小。
     */
    public static int timeBgDivisionLineSize = 0x7f040638;
    /**
     * 时间背景的圆角半径。
     */
    public static int timeBgRadius = 0x7f040639;
    /**
     * 时间背景的大小。
     */
    public static int timeBgSize = 0x7f04063a;
    /**
     * 时间文本的颜色。
     */
    public static int timeTextColor = 0x7f04063b;
    /**
     * 时间文本的字体大小。
     */
    public static int timeTextSize = 0x7f04063c;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_arrow_down = 0x7f0807e0;
    public static int ic_arrow_up = 0x7f0807e1;
    public static int ic_video_play = 0x7f08082e;
  }

  public static final class id {
    private id() {
    }

    public static int bottom = 0x7f0900e6;
    public static int center = 0x7f090132;
    public static int top = 0x7f0908b8;
  }

  public static final class styleable {
    private styleable() {
    }

    /**
     * Attributes that can be used with a CountdownView.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #CountdownView_isConvertDaysToHours com.weldelin.ry.third:isConvertDaysToHours}</code></td><td>是否允许天数换算成小时，即不显示天数单独显示小时。</td></tr>
     * <tr><td><code>{@link #CountdownView_isHideTimeBackground com.weldelin.ry.third:isHideTimeBackground}</code></td><td>是否隐藏时间的背景。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowDay com.weldelin.ry.third:isShowDay}</code></td><td>是否显示天。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowHour com.weldelin.ry.third:isShowHour}</code></td><td>是否显示小时。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowMillisecond com.weldelin.ry.third:isShowMillisecond}</code></td><td>是否显示毫秒。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowMinute com.weldelin.ry.third:isShowMinute}</code></td><td>是否显示分钟。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowSecond com.weldelin.ry.third:isShowSecond}</code></td><td>是否显示秒。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowTimeBgBorder com.weldelin.ry.third:isShowTimeBgBorder}</code></td><td>是否显示时间背景的边框。</td></tr>
     * <tr><td><code>{@link #CountdownView_isShowTimeBgDivisionLine com.weldelin.ry.third:isShowTimeBgDivisionLine}</code></td><td>是否显示时间背景中间的分割线。</td></tr>
     * <tr><td><code>{@link #CountdownView_isSuffixTextBold com.weldelin.ry.third:isSuffixTextBold}</code></td><td>后缀文本字体是否为粗体。</td></tr>
     * <tr><td><code>{@link #CountdownView_isTimeTextBold com.weldelin.ry.third:isTimeTextBold}</code></td><td>时间文本字体是否为粗体。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffix com.weldelin.ry.third:suffix}</code></td><td>整体后缀。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixDay com.weldelin.ry.third:suffixDay}</code></td><td>天后缀。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixDayLeftMargin com.weldelin.ry.third:suffixDayLeftMargin}</code></td><td>天后缀距离左侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixDayRightMargin com.weldelin.ry.third:suffixDayRightMargin}</code></td><td>天后缀距离右侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixGravity com.weldelin.ry.third:suffixGravity}</code></td><td>整体后缀相对时间View所在纵向居中的位置。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixHour com.weldelin.ry.third:suffixHour}</code></td><td>时后缀。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixHourLeftMargin com.weldelin.ry.third:suffixHourLeftMargin}</code></td><td>时后缀距离左侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixHourRightMargin com.weldelin.ry.third:suffixHourRightMargin}</code></td><td>时后缀距离右侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixLRMargin com.weldelin.ry.third:suffixLRMargin}</code></td><td>后缀文本的左右边距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixMillisecond com.weldelin.ry.third:suffixMillisecond}</code></td><td>毫秒后缀。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixMillisecondLeftMargin com.weldelin.ry.third:suffixMillisecondLeftMargin}</code></td><td>毫秒后缀距离左侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixMinute com.weldelin.ry.third:suffixMinute}</code></td><td>分后缀。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixMinuteLeftMargin com.weldelin.ry.third:suffixMinuteLeftMargin}</code></td><td>分后缀距离左侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixMinuteRightMargin com.weldelin.ry.third:suffixMinuteRightMargin}</code></td><td>分后缀距离右侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixSecond com.weldelin.ry.third:suffixSecond}</code></td><td>秒后缀。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixSecondLeftMargin com.weldelin.ry.third:suffixSecondLeftMargin}</code></td><td>秒后缀距离左侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixSecondRightMargin com.weldelin.ry.third:suffixSecondRightMargin}</code></td><td>秒后缀距离右侧的间距。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixTextColor com.weldelin.ry.third:suffixTextColor}</code></td><td>后缀文本的颜色。</td></tr>
     * <tr><td><code>{@link #CountdownView_suffixTextSize com.weldelin.ry.third:suffixTextSize}</code></td><td>后缀文本的字体大小。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgBorderColor com.weldelin.ry.third:timeBgBorderColor}</code></td><td>时间背景的边框颜色。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgBorderRadius com.weldelin.ry.third:timeBgBorderRadius}</code></td><td>时间背景的边框圆角半径。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgBorderSize com.weldelin.ry.third:timeBgBorderSize}</code></td><td>时间背景的边框大小。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgColor com.weldelin.ry.third:timeBgColor}</code></td><td>时间的背景颜色。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgDivisionLineColor com.weldelin.ry.third:timeBgDivisionLineColor}</code></td><td>时间背景中间的分割线颜色。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgDivisionLineSize com.weldelin.ry.third:timeBgDivisionLineSize}</code></td><td>时间背景中间的分割线大小。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgRadius com.weldelin.ry.third:timeBgRadius}</code></td><td>时间背景的圆角半径。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeBgSize com.weldelin.ry.third:timeBgSize}</code></td><td>时间背景的大小。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeTextColor com.weldelin.ry.third:timeTextColor}</code></td><td>时间文本的颜色。</td></tr>
     * <tr><td><code>{@link #CountdownView_timeTextSize com.weldelin.ry.third:timeTextSize}</code></td><td>时间文本的字体大小。</td></tr>
     * </table>
     * @see #CountdownView_isConvertDaysToHours
     * @see #CountdownView_isHideTimeBackground
     * @see #CountdownView_isShowDay
     * @see #CountdownView_isShowHour
     * @see #CountdownView_isShowMillisecond
     * @see #CountdownView_isShowMinute
     * @see #CountdownView_isShowSecond
     * @see #CountdownView_isShowTimeBgBorder
     * @see #CountdownView_isShowTimeBgDivisionLine
     * @see #CountdownView_isSuffixTextBold
     * @see #CountdownView_isTimeTextBold
     * @see #CountdownView_suffix
     * @see #CountdownView_suffixDay
     * @see #CountdownView_suffixDayLeftMargin
     * @see #CountdownView_suffixDayRightMargin
     * @see #CountdownView_suffixGravity
     * @see #CountdownView_suffixHour
     * @see #CountdownView_suffixHourLeftMargin
     * @see #CountdownView_suffixHourRightMargin
     * @see #CountdownView_suffixLRMargin
     * @see #CountdownView_suffixMillisecond
     * @see #CountdownView_suffixMillisecondLeftMargin
     * @see #CountdownView_suffixMinute
     * @see #CountdownView_suffixMinuteLeftMargin
     * @see #CountdownView_suffixMinuteRightMargin
     * @see #CountdownView_suffixSecond
     * @see #CountdownView_suffixSecondLeftMargin
     * @see #CountdownView_suffixSecondRightMargin
     * @see #CountdownView_suffixTextColor
     * @see #CountdownView_suffixTextSize
     * @see #CountdownView_timeBgBorderColor
     * @see #CountdownView_timeBgBorderRadius
     * @see #CountdownView_timeBgBorderSize
     * @see #CountdownView_timeBgColor
     * @see #CountdownView_timeBgDivisionLineColor
     * @see #CountdownView_timeBgDivisionLineSize
     * @see #CountdownView_timeBgRadius
     * @see #CountdownView_timeBgSize
     * @see #CountdownView_timeTextColor
     * @see #CountdownView_timeTextSize
     */
    public static int[] CountdownView = {
      0x7f04032c, 0x7f04032d, 0x7f040333, 0x7f040334,
      0x7f040335, 0x7f040336, 0x7f040337, 0x7f040338,
      0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f0405ab,
      0x7f0405ac, 0x7f0405ad, 0x7f0405ae, 0x7f0405af,
      0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3,
      0x7f0405b4, 0x7f0405b5, 0x7f0405b6, 0x7f0405b7,
      0x7f0405b8, 0x7f0405b9, 0x7f0405ba, 0x7f0405bb,
      0x7f0405be, 0x7f0405bf, 0x7f040633, 0x7f040634,
      0x7f040635, 0x7f040636, 0x7f040637, 0x7f040638,
      0x7f040639, 0x7f04063a, 0x7f04063b, 0x7f04063c
    };
    /**
     * <p>此属性用于：是否允许天数换算成小时，即不显示天数单独显示小时。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isConvertDaysToHours
     */
    public static int CountdownView_isConvertDaysToHours = 0;
    /**
     * <p>此属性用于：是否隐藏时间的背景。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isHideTimeBackground
     */
    public static int CountdownView_isHideTimeBackground = 1;
    /**
     * <p>此属性用于：是否显示天。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowDay
     */
    public static int CountdownView_isShowDay = 2;
    /**
     * <p>此属性用于：是否显示小时。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowHour
     */
    public static int CountdownView_isShowHour = 3;
    /**
     * <p>此属性用于：是否显示毫秒。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowMillisecond
     */
    public static int CountdownView_isShowMillisecond = 4;
    /**
     * <p>此属性用于：是否显示分钟。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowMinute
     */
    public static int CountdownView_isShowMinute = 5;
    /**
     * <p>此属性用于：是否显示秒。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowSecond
     */
    public static int CountdownView_isShowSecond = 6;
    /**
     * <p>此属性用于：是否显示时间背景的边框。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowTimeBgBorder
     */
    public static int CountdownView_isShowTimeBgBorder = 7;
    /**
     * <p>此属性用于：是否显示时间背景中间的分割线。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isShowTimeBgDivisionLine
     */
    public static int CountdownView_isShowTimeBgDivisionLine = 8;
    /**
     * <p>此属性用于：后缀文本字体是否为粗体。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isSuffixTextBold
     */
    public static int CountdownView_isSuffixTextBold = 9;
    /**
     * <p>此属性用于：时间文本字体是否为粗体。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_isTimeTextBold
     */
    public static int CountdownView_isTimeTextBold = 10;
    /**
     * <p>此属性用于：整体后缀。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffix
     */
    public static int CountdownView_suffix = 11;
    /**
     * <p>此属性用于：天后缀。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixDay
     */
    public static int CountdownView_suffixDay = 12;
    /**
     * <p>此属性用于：天后缀距离左侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixDayLeftMargin
     */
    public static int CountdownView_suffixDayLeftMargin = 13;
    /**
     * <p>此属性用于：天后缀距离右侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixDayRightMargin
     */
    public static int CountdownView_suffixDayRightMargin = 14;
    /**
     * <p>此属性用于：整体后缀相对时间View所在纵向居中的位置。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixGravity
     */
    public static int CountdownView_suffixGravity = 15;
    /**
     * <p>此属性用于：时后缀。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixHour
     */
    public static int CountdownView_suffixHour = 16;
    /**
     * <p>此属性用于：时后缀距离左侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixHourLeftMargin
     */
    public static int CountdownView_suffixHourLeftMargin = 17;
    /**
     * <p>此属性用于：时后缀距离右侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixHourRightMargin
     */
    public static int CountdownView_suffixHourRightMargin = 18;
    /**
     * <p>此属性用于：后缀文本的左右边距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixLRMargin
     */
    public static int CountdownView_suffixLRMargin = 19;
    /**
     * <p>此属性用于：毫秒后缀。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixMillisecond
     */
    public static int CountdownView_suffixMillisecond = 20;
    /**
     * <p>此属性用于：毫秒后缀距离左侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixMillisecondLeftMargin
     */
    public static int CountdownView_suffixMillisecondLeftMargin = 21;
    /**
     * <p>此属性用于：分后缀。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixMinute
     */
    public static int CountdownView_suffixMinute = 22;
    /**
     * <p>此属性用于：分后缀距离左侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixMinuteLeftMargin
     */
    public static int CountdownView_suffixMinuteLeftMargin = 23;
    /**
     * <p>此属性用于：分后缀距离右侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixMinuteRightMargin
     */
    public static int CountdownView_suffixMinuteRightMargin = 24;
    /**
     * <p>此属性用于：秒后缀。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixSecond
     */
    public static int CountdownView_suffixSecond = 25;
    /**
     * <p>此属性用于：秒后缀距离左侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixSecondLeftMargin
     */
    public static int CountdownView_suffixSecondLeftMargin = 26;
    /**
     * <p>此属性用于：秒后缀距离右侧的间距。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixSecondRightMargin
     */
    public static int CountdownView_suffixSecondRightMargin = 27;
    /**
     * <p>此属性用于：后缀文本的颜色。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixTextColor
     */
    public static int CountdownView_suffixTextColor = 28;
    /**
     * <p>此属性用于：后缀文本的字体大小。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_suffixTextSize
     */
    public static int CountdownView_suffixTextSize = 29;
    /**
     * <p>此属性用于：时间背景的边框颜色。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgBorderColor
     */
    public static int CountdownView_timeBgBorderColor = 30;
    /**
     * <p>此属性用于：时间背景的边框圆角半径。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgBorderRadius
     */
    public static int CountdownView_timeBgBorderRadius = 31;
    /**
     * <p>此属性用于：时间背景的边框大小。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgBorderSize
     */
    public static int CountdownView_timeBgBorderSize = 32;
    /**
     * <p>此属性用于：时间的背景颜色。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgColor
     */
    public static int CountdownView_timeBgColor = 33;
    /**
     * <p>此属性用于：时间背景中间的分割线颜色。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgDivisionLineColor
     */
    public static int CountdownView_timeBgDivisionLineColor = 34;
    /**
     * <p>此属性用于：时间背景中间的分割线大小。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgDivisionLineSize
     */
    public static int CountdownView_timeBgDivisionLineSize = 35;
    /**
     * <p>此属性用于：时间背景的圆角半径。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgRadius
     */
    public static int CountdownView_timeBgRadius = 36;
    /**
     * <p>此属性用于：时间背景的大小。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeBgSize
     */
    public static int CountdownView_timeBgSize = 37;
    /**
     * <p>此属性用于：时间文本的颜色。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeTextColor
     */
    public static int CountdownView_timeTextColor = 38;
    /**
     * <p>此属性用于：时间文本的字体大小。
     * @attr ref com.weldelin.ry.third.R.styleable#CountdownView_timeTextSize
     */
    public static int CountdownView_timeTextSize = 39;
  }
}
