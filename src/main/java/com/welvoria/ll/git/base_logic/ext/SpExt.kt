package com.welvoria.ll.git.base_logic.ext

import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.question.UserExamLog
import com.welvoria.ll.git.base_logic.utils.sp.ISharedPreferences
import com.welvoria.ll.git.base_logic.utils.sp.SpImpl

private val spApp by lazy { SpImpl("sp_app") }
private val spCfg by lazy { SpImpl("sp_config") }
private val spQuestion by lazy { SpImpl("sp_question_submit") }
private val spQuestionExam by lazy { SpImpl("sp_question_exam") }

/** App data (user, caches). */
fun sp(): ISharedPreferences = spApp

/** Settings that outlive a logout (device id, question settings). */
fun spConfig(): ISharedPreferences = spCfg

/** Keys of papers whose submission failed; each key is stored as its own entry. */
fun spQ(): ISharedPreferences = spQuestion

/** Cached exam logs (UserExamLog JSON) by exam-log key. */
fun spQE(): ISharedPreferences = spQuestionExam

fun ISharedPreferences.addSubmitPaperKeys(key: String) = putBoolean(key, true)

fun ISharedPreferences.getSubmitPaperKeys(): Set<String> = allKeys() ?: emptySet()

fun ISharedPreferences.removeSubmitPaperKeys(key: String) = remove(key)

fun getUserExamLog(key: String?): UserExamLog? = key?.let { spQE().getString(it) }?.let {
    try {
        MApp.gson.fromJson(it, UserExamLog::class.java)
    } catch (e: Exception) {
        null
    }
}

/** Saves the exam log under [key]; a null log removes it. */
fun saveUserExamLog(key: String?, log: UserExamLog?) {
    key ?: return
    if (log == null) spQE().remove(key) else spQE().putString(key, MApp.gson.toJson(log))
}
