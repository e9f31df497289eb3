/*
 * Holds one process-wide AppConfig that the Builder replaces on install; until then, current has
 * debug off.
 */
package config

/**
 * Global settings installed once at start (ConfigInitTask).
 */
class AppConfig private constructor(val debug: Boolean) {

    class Builder {
        private var debug = false

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun install() {
            // Each install replaces the previous config.
            current = AppConfig(debug)
        }
    }

    companion object {
        var current = AppConfig(false)
            private set

        fun newBuilder() = Builder()
    }
}
