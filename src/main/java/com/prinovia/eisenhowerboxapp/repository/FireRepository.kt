package com.prinovia.eisenhowerboxapp.repository

import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.prinovia.eisenhowerboxapp.data.DataOrException
import com.prinovia.eisenhowerboxapp.model.FireData
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FireRepository @Inject constructor(
    private val queryData: Query
) {
    // Using a try catch block if there is an exception then capture it. Else, get all data from the online database. (Firebase)
    suspend fun getAllDataFromDatabase(): DataOrException<List<FireData>, Boolean, Exception> {
        val dataOrException = DataOrException<List<FireData>, Boolean, Exception>()

        try {
            dataOrException.loading = true
            // The !! throws NullPointerException for a document that maps to null, and the catch
            // below does not handle that.
            dataOrException.data = queryData.get().await().documents.map { document ->
                document.toObject(FireData::class.java)!!
            }
        } catch (exception: FirebaseFirestoreException) {
            // Only Firestore exceptions are captured; any other exception escapes to the caller.
            dataOrException.e = exception
        }
        // Loading ends whether the result has documents, has none, or the query failed.
        dataOrException.loading = false

        return dataOrException
    }
}
