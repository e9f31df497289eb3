package com.prisanex.rainbow.ui.main.model

/** An uploaded file as the server keeps it; an order refers to it by id. */
data class UpdateFileModel(val id: String? = null, val url: String? = null)
