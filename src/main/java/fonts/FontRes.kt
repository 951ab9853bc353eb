package fonts

/** The fonts Compose texts name by role. */
object FontRes {
    /** The thread header's texts (creator line and details). */
    val headerFont: Int = R.font.ds_text_pro_bold
}
