/*
 * Holds a mutable message type that defaults to 1 when omitted.
 */
package app.push

class MessageTypeConfig(
        var messgeType: Int? = 1//消息类型
)
