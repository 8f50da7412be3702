/*
 * Builds a JSON filter for the case list and posts it as the request body. This uses Retrofit's
 * Call, with this object as the callback, instead of RxJava. getRequestManagementList adds each
 * optional key only for a non-empty string or a matching answer state, and turns the JSON into a
 * body with the inherited makeRequestBody. It then enqueues the call, and failures reach
 * handleError through onFailure.
 */
package com.zalvitro.connection.complication;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.webservice.complications.RequestManagementApiInterface;
import com.zalvitro.model.complication.RequestManagementResponse;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RequestManagementConnection<T extends RequestManagementApiInterface> extends MasterRetrofitConnection<T> implements Callback<RequestManagementResponse> {
    public RequestManagementConnection() {
    }

    /**
     * fromDate, toDate and every filter string must be non-null, since their length is read. An
     * empty string leaves that key out of the JSON.
     */
    public void getRequestManagementList(int caseTypeCode, String fromDate, String toDate, Enums.AnswerType isAnswer, String filterTittle, String filterIssue,
                                         String descriptionFilter, boolean mustBeShown) {
        JSONObject object = new JSONObject();
        // JSONObject.put declares the checked JSONException, which is why the try is needed.
        try {

            if (fromDate.length() > 0)
                object.put("FromDate", fromDate);

            if (toDate.length() > 0)
                object.put("ToDate", toDate);

            object.put("CaseTypeCode", caseTypeCode);

            // IsAnswered is sent only for ANSWERED or NO_ANSWERED. Any other AnswerType value
            // leaves the key out.
            if (isAnswer == Enums.AnswerType.ANSWERED)
                object.put("IsAnswered", true);

            if (isAnswer == Enums.AnswerType.NO_ANSWERED)
                object.put("IsAnswered", false);

            if (filterTittle.length() > 0)
                object.put("TittleFilter", filterTittle);

            if (filterIssue.length() > 0)
                object.put("IssueCode", filterIssue);

            if (descriptionFilter.length() > 0)
                object.put("DescriptionFilter", descriptionFilter);

            // ShowBranch and CaseTypeCode are always sent. With empty strings, caseTypeCode 3,
            // isAnswer ANSWERED and mustBeShown true, the body holds only CaseTypeCode 3,
            // IsAnswered true and ShowBranch true.
            object.put("ShowBranch", mustBeShown);

        } catch (Exception e) {
            // A failing put is only logged. The request is still sent with the keys added so far.
            e.printStackTrace();
        }

        Call<RequestManagementResponse> call = initRetrofit("https://app.shop.example/").create(RequestManagementApi.class).getRequestManagementList(makeRequestBody(object));
        // enqueue runs the request off the calling thread and reports to onResponse or onFailure.
        // On Android, Retrofit delivers these callbacks on the main thread.
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<RequestManagementResponse> call, Response<RequestManagementResponse> response) {
    }

    @Override
    public void onFailure(Call<RequestManagementResponse> call, Throwable t) {
        // Network and conversion failures go to the shared error handling of the base class.
        handleError(t);
    }

    interface RequestManagementApi {
        @POST("Url.REQUEST_MANAGEMANT.IssueUserGetCaseList")
        Call<RequestManagementResponse> getRequestManagementList(@Body RequestBody body);
    }
}
