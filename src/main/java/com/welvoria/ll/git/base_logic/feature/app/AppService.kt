package com.welvoria.ll.git.base_logic.feature.app

import com.alibaba.android.arouter.facade.template.IProvider

/** Service of the app module, at route /ft_app/appService (AppApi.api). */
interface AppService : IProvider
