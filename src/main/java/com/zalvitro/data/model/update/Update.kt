/*
 * Null-safe helper that copies an Update with its links reordered against unavailable stores.
 */
package com.zalvitro.data.model.update

import com.zalvitro.data.model.Store

fun Update?.sortedLinks(unavailableStores: List<Store>): Update? {
    // A null Update returns null, and null links stay null.
    return this?.copy(
        links = this.links?.sortedLinks(unavailableStores)
    )
}
