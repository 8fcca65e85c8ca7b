/*
 * Exposes WXPayDelegateImpActivity under the wxapi.WXPayEntryActivity path that WeChat Pay calls
 * back.
 */
package com.hj.jinkao.futures.wxapi

import com.quamemex.fq.main.wxapi.WXPayDelegateImpActivity

class WXPayEntryActivity : WXPayDelegateImpActivity()
