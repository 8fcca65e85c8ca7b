package com.welvoria.ll.git.base_logic.utils

import android.Manifest
import android.os.Build

/** Permission lists that PermUtils explains to the user. */
object PermissionConstant {
    @JvmField
    val READ_WRITE_PER = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val CAMERA_PER = listOf(Manifest.permission.CAMERA)

    /** Reading the album: images permission from Android 13, storage before. */
    @JvmField
    val IMG_PICK_PER = listOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmField
    val CAMERA_IMG_PICK_PER = CAMERA_PER + IMG_PICK_PER
}
