/*
 * Callback with a no-argument submitSuccessfully() for a survey submission result.
 */
package com.zalvitro.interfaces.webservice.survey;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface SurveySubmitFlatWebApiInterface extends WebApiErrorInterface {
    void submitSuccessfully();
}
