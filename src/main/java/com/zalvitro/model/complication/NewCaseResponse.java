/*
 * Adds no members, giving the new-case call its own BaseServerResponse subtype.
 */
package com.zalvitro.model.complication;

import com.zalvitro.model.BaseServerResponse;

public class NewCaseResponse extends BaseServerResponse {
}
