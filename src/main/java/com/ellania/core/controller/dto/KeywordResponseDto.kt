/*
 * Gson-mapped wrapper for a single keyword.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class KeywordResponseDto(@SerializedName("keyword") val keyword: String)
