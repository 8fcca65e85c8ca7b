/*
 * Exposes WXEntryDelegateActivity under the wxapi.WXEntryActivity class path that WeChat's SDK
 * calls back.
 */
package com.hj.jinkao.futures.wxapi

import com.quamemex.fq.main.wxapi.WXEntryDelegateActivity

class WXEntryActivity : WXEntryDelegateActivity()
