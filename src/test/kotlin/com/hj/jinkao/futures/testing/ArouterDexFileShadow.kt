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
 * ARouter finds its generated route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$<module>, ...)
 * by opening the APK as a dalvik.system.DexFile and listing its class names; Robolectric has no APK and
 * its DexFile natives do nothing. This shadow (registered in robolectric.properties) makes any DexFile
 * list the classes of the route package found on the test class path: target/classes holds the tables
 * that arouter-compiler generated and those shipped in the arouter-api AAR. It extends Robolectric's own
 * DexFile shadow, so its isDexOptNeeded() stays.
 */
@Implements(DexFile::class)
class ArouterDexFileShadow : ShadowDexFile() {
    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun __constructor__(file: File) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(classNames(PACKAGES))

    @Implementation
    protected fun close() {
    }

    companion object {
        /** the packages whose classes a DexFile lists: ARouter asks for nothing else */
        val PACKAGES = listOf("com.alibaba.android.arouter.routes")

        @Suppress("DEPRECATION")
        @Implementation
        @JvmStatic
        protected fun loadDex(sourcePathName: String, outputPathName: String?, flags: Int): DexFile =
            DexFile(sourcePathName)

        fun classNames(packages: List<String>): Set<String> {
            val names = TreeSet<String>()
            val loader = ArouterDexFileShadow::class.java.classLoader!!
            for (pkg in packages) {
                val dir = pkg.replace('.', '/')
                for (url in loader.getResources(dir)) {
                    when (url.protocol) {
                        "file" -> File(url.toURI()).walk().filter { it.isFile && it.name.endsWith(".class") }
                            .forEach { names += "$pkg." + it.relativeTo(File(url.toURI())).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                        "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                            jar.entries().asSequence().map { it.name }
                                .filter { it.startsWith("$dir/") && it.endsWith(".class") }
                                .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                        }
                    }
                }
            }
            return names
        }
    }
}
