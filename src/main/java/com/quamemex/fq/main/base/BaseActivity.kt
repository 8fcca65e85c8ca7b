package com.quamemex.fq.main.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the main module's older (non data-binding) screens. */
abstract class BaseActivity : AppCompatActivity()
