package com.quamemex.fq.question.service.exception

/** A put was asked to store no bytes. */
class PutNullException(message: String) : Exception(message)
