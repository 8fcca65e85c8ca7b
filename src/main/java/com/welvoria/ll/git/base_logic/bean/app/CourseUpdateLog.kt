/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.welvoria.ll.git.base_logic.bean.app

class CourseUpdateLog
