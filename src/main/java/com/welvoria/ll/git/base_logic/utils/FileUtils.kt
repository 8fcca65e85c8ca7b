package com.welvoria.ll.git.base_logic.utils

import java.io.File

object FileUtils {
    /** Writes the lines as UTF-8 text, replacing the file (its folder is made when missing). */
    @JvmStatic
    fun writeTxt(file: File, lines: List<String>) {
        file.parentFile?.mkdirs()
        file.writeText(lines.joinToString("\n"))
    }
}
