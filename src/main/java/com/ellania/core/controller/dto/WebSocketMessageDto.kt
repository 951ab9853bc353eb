/*
 * Generic WebSocket envelope: a "message_uuid" string plus a payload of type T.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Because of type erasure, Gson needs a TypeToken with the concrete T to deserialize payload into
 * that type.
 */
data class WebSocketMessageDto<T>(
    @SerializedName("message_uuid") val messageUuid: String,
    @SerializedName("payload") val payload: T
)
