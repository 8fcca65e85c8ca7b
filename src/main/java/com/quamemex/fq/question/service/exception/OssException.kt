package com.quamemex.fq.question.service.exception

/** No file store gave a usable answer. */
class OssException(message: String) : Exception(message)
