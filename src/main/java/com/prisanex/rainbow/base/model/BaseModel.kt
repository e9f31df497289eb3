package com.prisanex.rainbow.base.model

/**
 * msg and code default to empty; data has no default, so every instance must supply it.
 */
data class BaseModel<T>(
    //返回的提示信息
    var msg: String = "",
    //返回的code码 状态码
    var code: String = "",
    //返回的数据
    var data: T
){

}
