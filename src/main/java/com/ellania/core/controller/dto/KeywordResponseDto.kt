package com.ellania.core.controller.dto

import cb.c_2

/**
 * Single-field wrapper; data-class equality and hashing compare keyword alone.
 */
data class KeywordResponseDto(@c_2("keyword") val keyword: String)
