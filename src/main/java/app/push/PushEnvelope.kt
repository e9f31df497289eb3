/*
 * Gson target for a push payload; each field stays null when its key is absent.
 */
package app.push

import com.google.gson.annotations.SerializedName

class PushEnvelope {
    @SerializedName("MsgContent")
    var content: PushMessage? = null

    /**
     * The JSON key contains a hyphen, so it needs explicit mapping.
     */
    @SerializedName("mutable-content")
    var mutableContent: Int? = null
}
