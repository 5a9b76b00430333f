package app.main

/** Posted on the EventBus to dismiss the message dialogs the screens show (update, maintenance). */
class DismissEvent
