package com.caldavio.citypackage.constants

const val TYPE_NATIVE = 0
const val TYPE_HREF = 1

/**
 * The pages that CommonActivity hosts. A native page is found by its redirectUrl; an Href page
 * shows the URL it is given.
 */
enum class PageType(val redirectUrl: String, val type: Int = TYPE_NATIVE) {
    Charge("native://charge"),
    SignIn("native://sign_in"),
    AnswerTask("native://answer_task"),
    AnswerSuccess("native://answer_success"),
    BindMoblilephone("native://bind_mobile"),
    CustomerService("native://customer_service"),
    Href("", TYPE_HREF),
    UserFeedBack("native://user_feedback")
}
