/*
 * Shorter person profile mapped by Gson through SerializedName keys, with a constructor for a
 * blank instance.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PersonProfileResponseDto(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("id") val id: Long,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("name") val name: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("profile_picture") val picture: PhotoResponseDto,
    @SerializedName("mutual_friends_count") val mutualFriendsCount: Int?,
    @SerializedName("is_official") val isOfficial: Boolean?,
    @SerializedName("manage_options") val manageOptions: ManageOptionsResponseDto?,
) {

    /**
     * Gson calls a no-argument constructor when one exists, so keys missing from JSON keep these
     * empty, zero or null values.
     */
    constructor() : this(
        "",
        0,
        "",
        "",
        "",
        PhotoResponseDto(),
        null,
        null,
        null,
    )
}
