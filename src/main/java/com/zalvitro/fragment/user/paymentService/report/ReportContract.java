/*
 * Declares the report screen's model, presenter and view roles; ReportPresenter drives View, which
 * gets dismissLoadingDialog through MasterFragmentInterface.
 */
package com.zalvitro.fragment.user.paymentService.report;

import androidx.fragment.app.FragmentManager;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

public class ReportContract {


    public interface Model {
        User getUserInfo();
    }

    /**
     * Empty callback type; ReportModel stores it.
     */
    interface ModelPresenter {
    }


    interface Presenter {
        void viewCreated();

        void onPageScrolled(FragmentManager pFragmentManager);
    }


    interface View extends MasterFragmentInterface {
        void initViewPager();
        void refreshTab();
    }
}
