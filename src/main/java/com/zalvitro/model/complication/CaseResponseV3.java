package com.zalvitro.model.complication;

/**
 * Reply of the complaint case type list (V3); the same shape as {@link CaseTypesListResponse}.
 */
public class CaseResponseV3 extends CaseTypesListResponse {
}
