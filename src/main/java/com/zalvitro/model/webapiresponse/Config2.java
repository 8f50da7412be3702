/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zalvitro.model.webapiresponse;

class Config2 {
}
