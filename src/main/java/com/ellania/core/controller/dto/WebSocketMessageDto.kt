package com.ellania.core.controller.dto

import cb.c_2

/**
 * Payload type T varies per message; every message also carries a UUID string.
 */
data class WebSocketMessageDto<T>(
    @c_2("message_uuid") val messageUuid: String,
    @c_2("payload") val payload: T
)
