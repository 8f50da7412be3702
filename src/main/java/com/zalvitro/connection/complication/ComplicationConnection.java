package com.zalvitro.connection.complication;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.base.CustomSingleList;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.complication.CaseSubTypesListResponse;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.complication.CasesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ComplicationConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {
    /**
     * Built once per instance, after the base constructor has run, and shared by every call below.
     */
    private final ComplicationApi interfaceApi = initRetrofit("https://app.shop.example/").create(ComplicationApi.class);

    public ComplicationApi getInterfaceApi() {
        return this.interfaceApi;
    }


    // Loads all case types and attaches each one's sub types
    private Single<List<CaseTypesListResponse.DataBean>> getCaseMergeResult() {
        // There is no observeOn, so callers choose the delivery thread. concatMap asks for the
        // sub types one type after another, so the list keeps the server's type order, which the
        // pager's tabs follow. One failing sub-type request fails the whole Single. An empty type list yields an empty
        // list.
        return interfaceApi.getAllCaseTypes()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> Observable.fromIterable(response.getData()))
                .concatMap(caseTypesLB -> interfaceApi.getCaseSubTypes(caseTypesLB.getCaseTypeCode())
                        .map(caseSubTypesListResponse -> {
                            // This mutates the emitted DataBean in place, attaching its sub types
                            // before it is collected.
                            caseTypesLB.setSubItems(caseSubTypesListResponse.getData());
                            return caseTypesLB;
                        }))
                .toList();

    }

    public CustomSingleList<Single<List<CaseTypesListResponse.DataBean>>> getCaseAndSubCaseList() {
        return new CustomSingleList<>(getCaseMergeResult());
    }


    /**
     * customerId must not be null, because it is unboxed for the long query parameter.
     */
    public CustomObservable<Observable<CasesResponse>> getCases(Long customerId) {
        return new CustomObservable<>(interfaceApi.getCases(customerId), customerId);
    }

    interface ComplicationApi {
        @GET("/C/Case/GetCaseTypes")
        Observable<CaseTypesListResponse> getAllCaseTypes();


        @GET("/C/Case/GetCaseSubTypes/")
        Observable<CaseSubTypesListResponse> getCaseSubTypes(@Query(value = "casetypeCode", encoded = true) int caseTypeCode);


        @GET("/C/Case/GetCases/")
        Observable<CasesResponse> getCases(@Query(value = "customerId", encoded = true) long customerId);

    }
}
