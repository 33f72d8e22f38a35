/*
 * Repository result: Loading, Success with nullable data, or Failure with an exception.
 */
package com.prinovia.eisenhowerboxapp.model

sealed class Response<out T> {
    object Loading : Response<Nothing>()

    data class Success<out T>(val data: T?) : Response<T>()

    data class Failure(val e: Exception?) : Response<Nothing>()
}
