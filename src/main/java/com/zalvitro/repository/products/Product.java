package com.zalvitro.repository.products;

import com.j256.ormlite.table.DatabaseTable;
import com.zalvitro.model.product.Products;

/**
 * A basket line cached in the local database (table "product"); rows are matched by the name column.
 */
@DatabaseTable(tableName = "product")
public class Product extends Products {
}
