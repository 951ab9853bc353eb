package app.ui.base

import androidx.lifecycle.LiveData

/** The Kotlin forms of LiveDataUtils.getNonNullValue that view models call. */
fun <T> LiveData<T>.getNonNullValue(): T = LiveDataUtils.getNonNullValue(this)

@get:JvmName("nonNullValue")
val <T> LiveData<T>.nonNullValue: T get() = LiveDataUtils.getNonNullValue(this)

fun <T> LiveData<T>.requireValue(): T = LiveDataUtils.getNonNullValue(this)
