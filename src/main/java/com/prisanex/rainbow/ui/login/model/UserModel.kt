package com.prisanex.rainbow.ui.login.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 描述:用户实体类
 */
@Entity
data class UserModel(
    @Id(assignable = true)
    var id: Long?,
    var birthday: String?,
    var headImage: String?,
    var jobNumber: String?,
    var nickName: String?,
    var openId: String?,
    var token: String?,
    var phone: String?,
    var sex: String?,
    var userType: String?,
)
