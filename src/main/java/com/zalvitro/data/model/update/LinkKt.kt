package com.zalvitro.data.model.update

import com.zalvitro.data.model.Store

fun List<Link>.sortedLinks(unavailableStores: List<Store>): List<Link> {
    if (this.isEmpty()) return this

    //current store is the suffix of the version name after "-"
    val versionName = "5.2.1-mk"
    // For "5.2.1-mk" the dash is at index 5, so currentStore is "mk"; with no dash the whole name
    // is used.
    val variant = versionName.indexOf("-")
    val currentStore = if (variant != -1) {
        versionName.substring(variant + 1, versionName.length)
    } else {
        versionName
    }

    //sort stores. current store is in the first position
    val list = sortedWith { o1, o2 ->
        (o2.slug() == currentStore).compareTo(o1.slug() == currentStore)
    }

    //remove unavailable stores
    val listFilter = list.toMutableList()
    list.indices.forEach { index ->
        unavailableStores.forEach {
            if (list[index].slug() == it.slug) {
                // Removes one value-equal Link each time a store's slug matches.
                listFilter.remove(list[index])
            }
        }
    }
    return listFilter
}
