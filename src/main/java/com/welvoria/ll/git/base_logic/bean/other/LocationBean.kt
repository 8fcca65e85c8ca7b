/*
 * A Serializable address with contact name and phone, province, city, area and street;
 * InvoiceDetailBean carries one as location.
 */
package com.welvoria.ll.git.base_logic.bean.other

import java.io.Serializable

data class LocationBean(
    val locationId: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val areaName: String? = null,
    val address: String? = null
) : Serializable
