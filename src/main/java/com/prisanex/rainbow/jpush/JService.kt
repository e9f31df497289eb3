/*
 * Subclass of the JPush common service that adds no members.
 */
package com.prisanex.rainbow.jpush

import cn.jpush.android.service.JCommonService

class JService : JCommonService()
