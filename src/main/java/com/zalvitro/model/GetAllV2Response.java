package com.zalvitro.model;

/**
 * Reply of the order return list (V2).
 */
public class GetAllV2Response extends BaseServerResponse {
}
