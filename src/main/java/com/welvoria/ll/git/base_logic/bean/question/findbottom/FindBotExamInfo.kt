/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.welvoria.ll.git.base_logic.bean.question.findbottom

class FindBotExamInfo
