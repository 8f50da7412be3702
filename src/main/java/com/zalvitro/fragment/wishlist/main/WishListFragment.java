/*
 * Passes every user action on to a WishListPresenter and carries out the view calls that the
 * presenter makes back. A new presenter is built each time the view is created. The binding exists
 * between onCreateView and onDestroyView, and the presenter is told to shut down before the
 * binding is dropped. Rows keep their data in view tags. The open-folder tag holds a WishList,
 * while the delete and edit tags hold adapter positions, which getWishList maps back to folders.
 * The add and edit dialog checks the title itself, and only then shows a loading dialog and passes
 * the trimmed values on.
 */
package com.zalvitro.fragment.wishlist.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.adapter.wishlist.WishListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.databinding.DialogAddWishFolderBinding;
import com.zalvitro.databinding.FragmentWishListBinding;
import com.zalvitro.fragment.help.home.HelpHomeFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.fragment.wishlist.wishitem.WishItemListFragment;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.wishlist.WishList;
import com.zalvitro.utility.FontManager;

import java.util.List;

/**
 * The customer's wish list folders: list, add, edit and delete a folder; a folder opens its items
 * (WishItemListFragment) in container_wishlist.
 */
public class WishListFragment extends MasterFragment implements WishListContract.View {

    private FragmentWishListBinding binding;
    private WishListContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWishListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built for each view, so no state survives from an earlier view.
        mPresenter = new WishListPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter shuts down first, while the binding is still set.
        mPresenter.onDestroy();
        binding = null;
    }

    @Override
    public void initView() {
        binding.recyclerViewWishList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull on the list asks the presenter to reload.
        binding.swipyRefreshLayout.setOnRefreshListener(() -> mPresenter.onRefreshLayout());
        binding.btnWishListAdd.setOnClickListener(v -> mPresenter.onClickButtonAddWishList());
        // The toolbar icon and the list button open the same add dialog.
        binding.imageviewWishlistToolbarAdd.setOnClickListener(v -> mPresenter.onClickButtonAddWishList());
        binding.btnHomeHelp.setOnClickListener(v -> mPresenter.onClickHelp());
        binding.imageviewToolbarHomeProfile.setOnClickListener(v -> mPresenter.onClickProfile());
        binding.btnToolbarHomeBasket.setOnClickListener(v -> mPresenter.onClickBasket());
    }

    @Override
    public void setVisibilityInternetState(int visibilityInternetState) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        binding.llNoInternet.setVisibility(visibilityInternetState);
    }

    @Override
    public void showContainerNoItem(int visibilityContainerNoItem) {
        binding.llWishListNolistItem.setVisibility(visibilityContainerNoItem);
    }

    @Override
    public TextView getBasketItemCount() {
        return binding.textviewHomeMainToolbarBasketCount;
    }

    @Override
    public void initList(List<WishList> wishLists) {
        // The first call creates the adapter with the three row listeners. Later calls pass the
        // new lists to addList on the existing adapter.
        WishListAdapter adapter = (WishListAdapter) binding.recyclerViewWishList.getAdapter();
        if (adapter == null) {
            binding.recyclerViewWishList.setAdapter(new WishListAdapter(wishLists,
                    v -> mPresenter.onClickWishListItem((WishList) v.getTag()),
                    v -> mPresenter.onClickDeleteWishListItem((int) v.getTag()),
                    v -> mPresenter.onClickEditWishList(getWishList((int) v.getTag()))));
        } else
            adapter.addList(wishLists);
    }

    /**
     * The position indexes the adapter's current list, so the adapter must already be set by
     * initList.
     */
    private WishList getWishList(int position) {
        return ((WishListAdapter) binding.recyclerViewWishList.getAdapter()).getWishList().get(position);
    }

    @Override
    public void showDialogDelete(int position) {
        new MaterialDialog.Builder(getActivity())
                .title("حذف")
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .content("آیا مایل به حذف لیست می باشید؟")
                .positiveText("بله")
                .onPositive((dialog, which) -> {
                    // The confirm dialog closes before the presenter starts the delete for that
                    // row.
                    dialog.dismiss();
                    mPresenter.onClickDeleteItem(position);
                })
                .negativeText("خیر")
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public long getWishListId(int position) {
        // The id comes from the adapter row at that position.
        return getWishList(position).getId();
    }

    @Override
    public void deleteItem(int position) {
        ((WishListAdapter) binding.recyclerViewWishList.getAdapter()).removeItem(position);
    }

    /**
     * A null wish list adds a new folder; a given one is edited.
     */
    @Override
    public void showDialogAddWishItem(WishList wishList) {
        // A new layout is inflated for each dialog, so old input never carries over.
        DialogAddWishFolderBinding dialogBinding = DialogAddWishFolderBinding.inflate(getLayoutInflater());
        if (wishList != null) {
            dialogBinding.tvDialogWishFolderTitle.setText(wishList.getName());
            dialogBinding.tvDialogWishFolderDescription.setText(wishList.getDescription());
        }
        new MaterialDialog.Builder(getActivity())
                .title(wishList == null ? "افزودن لیست خرید" : "ویرایش لیست خرید")
                .customView(dialogBinding.getRoot(), true)
                .positiveText(wishList == null ? "افزودن" : "ویرایش")
                .autoDismiss(false)
                .onPositive((dialog, which) -> {
                    // autoDismiss is off, so the dialog stays open until this handler closes it.
                    String title = dialogBinding.tvDialogWishFolderTitle.getText().toString().trim();
                    String description = dialogBinding.tvDialogWishFolderDescription.getText().toString().trim();
                    // Example: a title of three spaces trims to "" and shows an error, and the
                    // dialog stays open.
                    if (title.isEmpty()) {
                        dialogBinding.tvDialogWishFolderTitle.setError("نام لیست را وارد کنید");
                        return;
                    }
                    dialog.dismiss();
                    showLoadingDialog(R.string.loading);
                    // A null folder means a new folder is added; otherwise the folder's id is sent
                    // with the edit.
                    if (wishList == null)
                        mPresenter.onClickAddWishListClick(title, description);
                    else
                        mPresenter.onClickEditWishListClick(wishList.getId(), title, description);
                })
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .show();
    }

    @Override
    public void showWishItemFragment(WishList wishList) {
        // Folder items open inside container_wishlist, while profile and help replace the main
        // activity container.
        goToFragment(WishItemListFragment.newInstance(wishList), "WishItemListFragment", R.id.container_wishlist);
    }

    @Override
    public void showProfile() {
        goToFragment(new ProfileFragment(), "ProfileFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showUserIconLogin(boolean isVisible) {
        binding.imageviewToolbarHomeProfile.setImageResource(isVisible ? R.drawable.ic_vector_user_full : R.drawable.ic_vector_user);
    }

    @Override
    public boolean isFilled() {
        // False when no adapter is set yet or when the adapter has zero rows.
        return binding.recyclerViewWishList.getAdapter() != null && binding.recyclerViewWishList.getAdapter().getItemCount() > 0;
    }

    @Override
    public void showRefreshVisibility(boolean state) {
        binding.swipyRefreshLayout.setRefreshing(state);
    }

    @Override
    public void showFragmentHelpHome(Content content) {
        goToFragment(HelpHomeFragment.newInstance(content), "HelpHomeFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void connectInternet() {
        // Connectivity changes are passed on to the presenter.
        mPresenter.connectInternet();
    }

    @Override
    public void disConnectInternet() {
        mPresenter.disConnectInternet();
    }
}
