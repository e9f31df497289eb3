/*
 * Receiver-style shorthands that pass the string on to Validator's phone and password checks.
 */
package app.core.common.ext

import app.common.core.util2.Validator

fun String.isPhoneNumber() = Validator.isPhoneValid(this)
fun String.isPassword() = Validator.isPasswordValid(this)
