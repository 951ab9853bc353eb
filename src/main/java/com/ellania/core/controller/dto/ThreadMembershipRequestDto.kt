package com.ellania.core.controller.dto

import cb.c_2

/**
 * role defaults to CONTRIBUTOR when omitted. id has no default and must be given.
 */
data class ThreadMembershipRequestDto(
    @c_2("member_role")
    val role:String = "CONTRIBUTOR",
    @c_2("person_id")
    val id:Long

)
