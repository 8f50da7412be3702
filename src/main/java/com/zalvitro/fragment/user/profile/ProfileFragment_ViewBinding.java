/*
 * Binds the profile screen's views to a ProfileFragment and tears those bindings down again. The
 * constructor looks up each view under the given root, puts a dozen of them into the fragment's
 * fields, and wires twenty clickable views so that every tap reaches the fragment's single onclick
 * method. It keeps its own reference to each clickable view. unbind() later uses those references
 * to detach the listeners and clear both the fragment's fields and its own. Call the constructor
 * first, then unbind() exactly once.
 */
package com.zalvitro.fragment.user.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(); unbind() sets it to null and treats a null
     * value as "already cleared".
     */
    private ProfileFragment target;

    /**
     * Each of these fields holds one clickable view, kept only so that unbind() can detach its
     * listener. Every field assigned in the constructor is cleared again in unbind().
     */
    private View view7f0a0344;
    private View view7f0a0253;
    private View view7f0a04db;
    private View view7f0a04d2;
    private View view7f0a0173;
    private View view7f0a0177;
    private View view7f0a0160;
    private View view7f0a02fd;
    private View view7f0a03ec;
    private View view7f0a03b6;
    private View view7f0a04dd;
    private View view7f0a0353;
    private View view7f0a038c;
    private View view7f0a049b;
    private View view7f0a04d3;

    private View view7f0a04f8;
    private View view7f0a03c7;


    private View view7f0a0202;
    private View view7f0a0128;
    private View view7f0a0503;

    /**
     * source is the root view that all lookups search. Any lookup whose view is missing throws, so
     * the layout must contain every id used here.
     */
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts the view to the given class and fails if the type
        // differs. The quoted text only feeds the error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvName'", CustomTextView.class);
        target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.textview_profile_main_toolbar_basket_number, "field 'tvBasketCount'", CustomTextView.class);
        target.tvSectorName = Utils.findRequiredViewAsType(source, R.id.tv_profile_sectore_name, "field 'tvSectorName'", CustomTextViewBold.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_profle_point, "field 'tvPoint'", CustomTextViewBold.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", CustomTextView.class);
        target.cvEmail = Utils.findRequiredViewAsType(source, R.id.cv_email, "field 'cvEmail'", CustomCardView.class);
        target.switchCompatFingerPrinter = Utils.findRequiredViewAsType(source, R.id.switchCompat_profile, "field 'switchCompatFingerPrinter'", SwitchCompat.class);
        // Bound without a type, so the fragment sees this one as a plain View.
        target.viewContinerFingerPrinter = Utils.findRequiredView(source, R.id.container_fingerPrinter, "field 'viewContinerFingerPrinter'");

        target.llContainerPointClub = Utils.findRequiredView(source,R.id.button_notification_ok_point_club, "field 'llContainerPointClub'");
        // This view is both stored in the fragment field servicesFrag and wired for clicks, which
        // is why its description names both.
        view7f0a0344 =  Utils.findRequiredView(source,R.id.button_services, "field 'servicesFrag' and method 'onclick'");
        target.servicesFrag = view7f0a0344;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debouncing
        // listener until the main thread has run once more. So if the exit and update cards are
        // tapped in the same frame, only the first tap reaches onclick.
        view7f0a0344.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every handler in this constructor passes the tapped view to the same onclick
                // method, so that one method receives the clicks of all twenty views.
                target.onclick(view);
            }
        });
        target.tvBadge=Utils.findRequiredViewAsType(source,R.id.tv_badge,"field 'tvBadge'",TextView.class);
        target.creditTv =Utils.findRequiredViewAsType(source, R.id.fragment_profile_credit, "field 'creditTv'", CustomTextView.class);
        // A click-only binding: the fragment gets no field for this view, and only this class
        // keeps the reference, for unbind().
        view7f0a0202 = Utils.findRequiredView(source, R.id.imageview_profile_toolbar_back, "method 'onclick'");
        view7f0a0202.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0253 = Utils.findRequiredView(source, R.id.btn_profile_exit, "method 'onclick'");
        view7f0a0253.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a04db = Utils.findRequiredView(source, R.id.cardview_proflile_update, "method 'onclick'");
        view7f0a04db.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a04d2 = Utils.findRequiredView(source, R.id.cardview_proflile_my_complication, "method 'onclick'");
        view7f0a04d2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0173 = Utils.findRequiredView(source, R.id.btn_profile_creditcard, "method 'onclick'");
        view7f0a0173.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0177 = Utils.findRequiredView(source, R.id.btn_profile_transaction, "method 'onclick'");
        view7f0a0177.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0160 = Utils.findRequiredView(source, R.id.btn_profile_basket, "method 'onclick'");
        view7f0a0160.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a04dd = Utils.findRequiredView(source, R.id.cardview_proflile_my_addresses, "method 'onclick'");
        view7f0a04dd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0353 = Utils.findRequiredView(source, R.id.ll_sector_name, "method 'onclick'");
        view7f0a0353.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a03ec = Utils.findRequiredView(source, R.id.btn_profile_requestManagement, "method 'onclick'");
        view7f0a03ec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a03b6 = Utils.findRequiredView(source, R.id.button_notification, "method 'onclick'");
        view7f0a03b6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a02fd = Utils.findRequiredView(source, R.id.btn_profile_invite_target, "method 'onclick'");
        view7f0a02fd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a04d3= Utils.findRequiredView(source, R.id.cardview_proflile_my_gift, "method 'onclick'");
        view7f0a04d3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a038c = Utils.findRequiredView(source, R.id.btn_send_verify_email, "method 'onclick'");
        view7f0a038c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0128 = Utils.findRequiredView(source, R.id.btn_profile_faq_target, "method 'onclick'");
        view7f0a0128.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a03c7 = Utils.findRequiredView(source, R.id.btn_profile_reagent, "method 'onclick'");
        view7f0a03c7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a0503 = Utils.findRequiredView(source, R.id.btn_profile_about_target, "method 'onclick'");
        view7f0a0503.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f0a049b = Utils.findRequiredView(source, R.id.button_notification_setting, "method 'onclick'");
        view7f0a049b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Lookups run in order. If any earlier one throws, the constructor stops, and this and
        // later views never get listeners, while the fragment fields assigned before the failure
        // stay set.
        view7f0a04f8 = Utils.findRequiredView(source, R.id.fragment_profile_wallet, "method 'onclick'");
        view7f0a04f8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a repeated call fails at the check above
        // instead of clearing half-released fields.
        this.target = null;

        // Nulling the fragment's view fields stops it from holding onto views of a layout that is
        // being released.
        target.tvName = null;
        target.tvBasketCount = null;
        target.tvSectorName = null;
        target.tvPoint = null;
        target.tvEmail = null;
        target.cvEmail = null;
        target.switchCompatFingerPrinter = null;
        target.viewContinerFingerPrinter = null;

        target.llContainerPointClub = null;
        target.servicesFrag=null;
        target.tvBadge=null;
        target.creditTv=null;
        // Each listener is an anonymous class that captures target. Detaching it keeps the view
        // from keeping the fragment reachable.
        view7f0a0344.setOnClickListener(null);
        view7f0a0344 = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
        view7f0a0253.setOnClickListener(null);
        view7f0a0253 = null;
        view7f0a04db.setOnClickListener(null);
        view7f0a04db = null;
        view7f0a04d2.setOnClickListener(null);
        view7f0a04d2 = null;
        view7f0a0173.setOnClickListener(null);
        view7f0a0173 = null;
        view7f0a0177.setOnClickListener(null);
        view7f0a0177 = null;
        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
        view7f0a04dd.setOnClickListener(null);
        view7f0a04dd = null;
        view7f0a0353.setOnClickListener(null);
        view7f0a0353 = null;
        view7f0a03ec.setOnClickListener(null);
        view7f0a03ec = null;
        view7f0a03b6.setOnClickListener(null);
        view7f0a03b6 = null;
        view7f0a02fd.setOnClickListener(null);
        view7f0a02fd = null;
        view7f0a04d3.setOnClickListener(null);
        view7f0a04d3=null;
        view7f0a038c.setOnClickListener(null);
        view7f0a038c = null;
        view7f0a0128.setOnClickListener(null);
        view7f0a0128 = null;
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
        view7f0a0503.setOnClickListener(null);
        view7f0a0503 = null;
        view7f0a049b.setOnClickListener(null);
        view7f0a049b = null;
        // This list mirrors the constructor's bindings. A new clickable view needs a field, a
        // binding there and a pair here, or its listener stays attached.
        view7f0a04f8.setOnClickListener(null);
        view7f0a04f8= null;
    }
}
