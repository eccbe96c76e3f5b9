// Stand-in for Play services' Task (not the real library, which the registry does not serve): the
// result of the barcode stand-in's process(), already complete when returned, with the three
// listener calls BarcodeAnalyzer makes. Each listener runs at once on the calling thread.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> private constructor(private val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        exception?.let { listener.onFailure(it) }
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> forResult(result: T) = Task(result, null)
        fun <T> forException(e: Exception) = Task<T>(null, e)
    }
}
