package com.hj.jinkao.futures.testing

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDexFile
import java.io.File
import java.net.JarURLConnection
import java.util.Collections
import java.util.Enumeration
import java.util.TreeSet

/**
 * ARouter finds its generated route tables by listing the APK's classes through dalvik.system.DexFile, which does
 * nothing under Robolectric. This shadow (robolectric.properties) makes any DexFile list the classes of ARouter's
 * route package on the test class path: the tables in target/classes and those of the arouter-api AAR.
 */
@Implements(DexFile::class)
class ArouterDexFileShadow : ShadowDexFile() {
    @Implementation protected fun __constructor__(fileName: String) {}
    @Implementation protected fun __constructor__(file: File) {}
    @Implementation protected fun entries(): Enumeration<String> = Collections.enumeration(routeTables())
    @Implementation protected fun close() {}

    companion object {
        private const val PKG = "com.alibaba.android.arouter.routes"

        @Suppress("DEPRECATION") @Implementation @JvmStatic
        protected fun loadDex(sourcePathName: String, outputPathName: String?, flags: Int): DexFile = DexFile(sourcePathName)

        private fun routeTables(): Set<String> {
            val names = TreeSet<String>()
            val dir = PKG.replace('.', '/')
            for (url in ArouterDexFileShadow::class.java.classLoader!!.getResources(dir)) when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()!!.filter { it.name.endsWith(".class") }.forEach { names += "$PKG." + it.name.removeSuffix(".class") }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                    jar.entries().asSequence().map { it.name }.filter { it.startsWith("$dir/") && it.endsWith(".class") }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                }
            }
            return names
        }
    }
}
