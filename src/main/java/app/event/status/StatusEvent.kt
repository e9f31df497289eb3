/*
 * The two objects are singletons compared by identity, while ErrorEvent is a data class compared
 * by its message.
 */
package app.event.status

/**
 * Screen status of a request, kept in BaseViewModel.state: LoadingEvent when it starts (loading shown),
 * SuccessEvent when it ended with code "0000", ErrorEvent with the message otherwise.
 */
sealed class StatusEvent

object LoadingEvent : StatusEvent()

object SuccessEvent : StatusEvent()

data class ErrorEvent(val message: String?) : StatusEvent()
