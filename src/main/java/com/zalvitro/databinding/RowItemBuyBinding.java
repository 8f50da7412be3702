/*
 * Binds a purchase item row built on a ConstraintLayout with an image, two CustomLinearLayouts for
 * prices, title and description CustomTextViews, and two plain views. The inflate overloads load
 * R.layout.row_item_buy and delegate to bind. bind performs seven lookups in a fixed order, each
 * preceded by updating id and missingId, so a failure can report which field was absent. The
 * constructor runs only after all seven succeed and the root is cast to ConstraintLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class RowItemBuyBinding implements ViewBinding {
    /**
     * Private and final; getRoot returns it typed as ConstraintLayout, narrower than the View
     * declared by ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView imageRowItemBuy;

    @NonNull
    public final CustomLinearLayout llPrice;

    @NonNull
    public final CustomLinearLayout llPriceZalvitro;

    @NonNull
    public final CustomTextView tvRowItemBuyDescription;

    @NonNull
    public final CustomTextView tvRowItemBuyTitle;

    /**
     * view1 and view2 are typed as plain View, so the layout may use any widget for them; bind
     * only checks that they exist.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private RowItemBuyBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView imageRowItemBuy, @NonNull CustomLinearLayout llPrice,
            @NonNull CustomLinearLayout llPriceZalvitro,
            @NonNull CustomTextView tvRowItemBuyDescription,
            @NonNull CustomTextView tvRowItemBuyTitle, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.imageRowItemBuy = imageRowItemBuy;
        this.llPrice = llPrice;
        this.llPriceZalvitro = llPriceZalvitro;
        this.tvRowItemBuyDescription = tvRowItemBuyDescription;
        this.tvRowItemBuyTitle = tvRowItemBuyTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false regardless of attachToParent; attaching is done below, so
        // the result is this row's root rather than parent.
        View root = inflater.inflate(R.layout.row_item_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemBuyBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        missingId: {
            id = R.id.image_row_item_buy;
            missingId = "imageRowItemBuy";
            // A null result means no view in this row has the id, and control jumps to the throw
            // with missingId set to imageRowItemBuy.
            @Nullable CustomImageView imageRowItemBuy = rootView.findViewById(id);
            if (imageRowItemBuy == null) {
                break missingId;
            }

            id = R.id.ll_price;
            missingId = "llPrice";
            // Looked up before llPriceZalvitro; if both are missing, only llPrice is reported,
            // because the lookup stops at the first miss.
            @Nullable CustomLinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            // ll_price and ll_price_zalvitro are separate ids, and both must exist.
            id = R.id.ll_price_zalvitro;
            missingId = "llPriceZalvitro";
            @Nullable CustomLinearLayout llPriceZalvitro = rootView.findViewById(id);
            if (llPriceZalvitro == null) {
                break missingId;
            }

            id = R.id.tv_row_item_buy_description;
            missingId = "tvRowItemBuyDescription";
            @Nullable CustomTextView tvRowItemBuyDescription = rootView.findViewById(id);
            if (tvRowItemBuyDescription == null) {
                break missingId;
            }

            id = R.id.tv_row_item_buy_title;
            missingId = "tvRowItemBuyTitle";
            @Nullable CustomTextView tvRowItemBuyTitle = rootView.findViewById(id);
            if (tvRowItemBuyTitle == null) {
                break missingId;
            }

            id = R.id.view_1;
            missingId = "view1";
            @Nullable View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            missingId = "view2";
            // The last check; if view_1 passed and view_2 is absent, the exception names view2,
            // not view1.
            @Nullable View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Argument order mirrors the constructor: image, both price layouts, description,
            // title, then the two plain views.
            return new RowItemBuyBinding((ConstraintLayout) rootView, imageRowItemBuy, llPrice,
                    llPriceZalvitro, tvRowItemBuyDescription, tvRowItemBuyTitle, view1, view2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
