package ir.dorravo.device

import retrofit2.Response

internal object ResponseHelper {
    val IgnoreStringAction: (String) -> Unit = { }

    const val DEFAULT_STATE = 0
    /**
     * Checks whether the response succeeded, either by a status code in 200..302
     * or by the raw response's own success check.
     */
    fun isSuccessful(response: Response<*>, useStatusCode: Boolean = true): Boolean {
        // By status code, redirects count too: 301 passes, while 404 and 500 fail.
        return if (useStatusCode) response.raw().code() in 200..302
        else return response.raw().isSuccessful
    }

}
