/*
 * Mutable holder for two nullable integers, both null until set.
 */
package app.push

class ValuePair() {
    var first: Int? = null
    var second: Int? = null
}
