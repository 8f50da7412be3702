package com.zalvitro.model;

/**
 * Query of the order return list (V2).
 */
public class GetAllV2InputData {
}
