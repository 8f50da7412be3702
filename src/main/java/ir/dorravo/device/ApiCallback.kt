/*
 * Retrofit callback for a request with no body. On a successful response it reads the header named
 * by url and passes its value to onSuccess. Transport failures and unsuccessful status codes are
 * only logged under the given tags.
 */
package ir.dorravo.device

import ir.dorravo.internal.log.Mlog
import ir.dorravo.utils.NetworkFailureResponseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiCallback(
    private val url: String,
    private val tags: Array<String>,
    private val onSuccess: (String) -> Unit,
) : Callback<Void?> {

    override fun onFailure(call: Call<Void?>, t: Throwable) {
        Mlog.error
            .withTag(*tags)
            .withError(t)
            .log()
    }

    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        val rawResponse = response.raw()
        if (ResponseHelper.isSuccessful(response)) {
            // When that header is missing, nothing is reported and onSuccess is not called.
            rawResponse.headers()[url]?.let {
                onSuccess(it)
            }
        } else {
            Mlog.error
                .withTag(*tags)
                .withError(NetworkFailureResponseException(rawResponse.code()))
                .log()
        }
    }
}
