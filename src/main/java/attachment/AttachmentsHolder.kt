package attachment

/**
 * Fixed rows of the feedback attachments list. ADD is the "add a picture" cell shown first.
 */
enum class AttachmentsHolder {
    ADD
}
