package com.quamemex.fq.main.bean

import java.io.Serializable

/** A delivery address picked by the user. */
data class AddressBean(
    var locationId: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var areaName: String? = null,
    var address: String? = null
) : Serializable
