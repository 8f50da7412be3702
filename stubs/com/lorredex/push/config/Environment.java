/*
 * Stand-in for the push SDK's Environment (com.lorredex.push; the SDK is not in the tree or any registry).
 */
package com.lorredex.push.config;

public enum Environment {
    PRODUCTION
}
