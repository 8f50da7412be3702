/*
 * Contract for running API calls, with one overload for CustomObservable and one for
 * CustomSingleList, each generic in S.
 */
package com.zalvitro.interfaces;

import com.zalvitro.base.CustomObservable;
import com.zalvitro.base.CustomSingleList;

public interface CustomMasterModelInterface {

    <S> void callApi(CustomObservable<S> object);

    <S> void callApi(CustomSingleList<S> object);
}
