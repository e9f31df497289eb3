/*
 * Push payload holding a message type and its ValuePair, both nullable.
 */
package app.push

class PushMessage() {
    var messageType: Int? = null//消息类型
    var pair: ValuePair? = null//value值实体
}
