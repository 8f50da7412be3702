package com.zalvitro.model;

/**
 * Model class for response of saveInvited endpoint
 *
 */
@SuppressWarnings("unused")
public class SaveInvitedResponse extends BaseServerResponse {
}
