/*
 * Declares a public class with no fields or methods in the return-order package.
 */
package com.zalvitro.connection.returnOrder;

public class DeleteReturnOrderConnection {
}
