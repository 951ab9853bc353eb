/*
 * Holds a pending media or link attachment in a form that can be parcelled. Each variant writes
 * its fields in a fixed order, and its CREATOR reads them back in that same order.
 */
package telvirix.hello.core.model.post

import android.os.Parcel
import android.os.Parcelable

sealed class PendingModel : Parcelable {
	
	data class Media(
		val type: MediaType,
		val filePath: String = "",
		val width: Int,
		val height: Int,
		val overlayFilePath: String? = null,
		val resultFilePath: String? = null,
		val guid: String? = null,
		val id: Long? = null,
		// A GIF picked from the GIF search has no file, only its urls.
		val url: String? = null,
		val thumbUrl: String? = null
	) : PendingModel() {
		
		override fun describeContents() = 0
		
		/**
		 * The write order here must match createFromParcel field for field. The type goes out by
		 * enum name and is read back with valueOf, so renaming a MediaType constant changes what
		 * is written.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			with(dest) {
				writeString(type.name)
				writeString(filePath)
				writeInt(width)
				writeInt(height)
				writeString(overlayFilePath)
				writeString(resultFilePath)
				writeString(guid)
				// Parcel has no nullable long, so a flag is written first: an id of 42 writes 1
				// then 42, and a null id writes only 0.
				id?.also {
					writeInt(1)
					writeLong(it)
				} ?: writeInt(0)
				writeString(url)
				writeString(thumbUrl)
			}
		}
		
		companion object CREATOR : Parcelable.Creator<Media> {
			override fun createFromParcel(parcel: Parcel) =
				with(parcel) {
					// The readString()!! calls throw if type or filePath came back null. filePath
					// defaults to an empty string rather than null, so a GIF with no file still
					// reads back.
					Media(
						type = MediaType.valueOf(readString()!!),
						filePath = readString()!!,
						width = readInt(),
						height = readInt(),
						overlayFilePath = readString(),
						resultFilePath = readString(),
						guid = readString(),
						id = if (readInt() == 0) null else readLong(),
						url = readString(),
						thumbUrl = readString()
					)
				}
			
			override fun newArray(size: Int) = arrayOfNulls<Media>(size)
		}
		
	}
	
	data class Url(
		val url: String,
		val description: String?,
		val domain: String,
		val image: String?,
		val title: String?
	) : PendingModel() {
		
		override fun describeContents(): Int {
			return 0
		}
		
		/**
		 * description, image and title may be null and are read back as null. url and domain are
		 * read with !!, which matches their non-null types.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			with(dest) {
				writeString(url)
				writeString(description)
				writeString(domain)
				writeString(image)
				writeString(title)
			}
		}
		
		companion object CREATOR : Parcelable.Creator<Url> {
			override fun createFromParcel(parcel: Parcel) = with(parcel) {
				Url(
					url = readString()!!,
					description = readString(),
					domain = readString()!!,
					image = readString(),
					title = readString()
				)
			}
			
			override fun newArray(size: Int) = arrayOfNulls<Url>(size)
		}
		
	}
	
}
