package com.quamemex.fq.question.service.iface

import java.io.InputStream

/** Turns a fetched object's content into the caller's type. */
fun interface GetFileTransform<T> {
    fun apply(input: InputStream): T
}
