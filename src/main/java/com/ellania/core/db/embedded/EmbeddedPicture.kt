/*
 * Picture fields held as a flat value, built from a media Picture by copying its id into pictureId
 * and its other four fields unchanged.
 */
package com.ellania.core.db.embedded

import telvirix.hello.core.model.media.Picture

data class EmbeddedPicture(
    var pictureId: Long,
    var width: Int,
    var height: Int,
    var photoUrl: String,
    var thumbnailUrl: String
) {

    companion object {
        fun from(dto: Picture) = EmbeddedPicture(
            dto.id,
            dto.width,
            dto.height,
            dto.photoUrl,
            dto.thumbnailUrl
        )
    }
}
