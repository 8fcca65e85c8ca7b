package com.welvoria.ll.git.base_logic.bean

/** One page of a paged answer. */
class IPageData<T>
