package com.quamemex.fq.question.service.impl

import com.quamemex.fq.question.service.iface.IQuestionDataCache

/** The process-wide question data cache (chosen course, chapter, exam; exam logs and failed-submission keys). */
object QDataCache : IQuestionDataCache by DataCacheStatic()
