package app.event.status

/**
 * Screen status of a request, kept in BaseViewModel.state: SuccessEvent when it starts (loading shown),
 * RetryEvent when it ended with code "0000", MessageEvent2 with the message otherwise.
 */
sealed class StatusEvent

object SuccessEvent : StatusEvent()

object RetryEvent : StatusEvent()

data class MessageEvent2(val message: String?) : StatusEvent()
