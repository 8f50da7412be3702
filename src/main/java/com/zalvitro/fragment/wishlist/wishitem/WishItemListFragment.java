/*
 * Shows the items of one wish list, which `newInstance` passes in the fragment arguments. It
 * creates its presenter in `onViewCreated`, hands it the list, and starts it. Clicks, swipes,
 * dialog answers, voice results and permission answers all go to the presenter, which drives the
 * screen back through the contract's view methods. A left swipe asks to delete a row and a right
 * swipe asks to edit it, each drawn with a coloured strip and an icon under the moving row.
 * Recording permission must be granted before the voice-search dialog opens.
 */
package com.zalvitro.fragment.wishlist.wishitem;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.adapter.wishlist.WishListItemAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.wishlist.wishlistproduct.WishListProductsFragment;
import com.zalvitro.model.wishlist.WishList;
import com.zalvitro.model.wishlist.WishListItem;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.SoundRecognizerDialog;

import java.util.ArrayList;
import java.util.List;

public class WishItemListFragment extends MasterFragment implements WishItemListContract.View {


    /**
     * Argument key under which `newInstance` stores the parcelable `WishList`.
     */
    public static final String LIST = "list";
    private Unbinder mUnbinder;
    @BindView(R.id.recyclerView_wish_list_item)
    RecyclerView recyclerView;

    @BindView(R.id.tv_wish_item_title)
    CustomTextViewBold tvTitle;

    @BindView(R.id.btn_buy_list)
    View btnList;

    @BindView(R.id.ll_wish_list_nolistItem)
    View noResult;


    private WishItemListContract.Presenter mPresenter;
    /**
     * One `Paint` is reused for every swipe frame; only its colour changes between the edit and
     * delete sides.
     */
    private Paint p = new Paint();
    /**
     * Matches the permission answer in `onRequestPermissionsResult` to the request made by
     * `checkAndRequestRecordPermissions`.
     */
    public static final int VOICE_SEARCH_REQUEST_CODE = 10048;

    public static WishItemListFragment newInstance(WishList list) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LIST, list);
        WishItemListFragment fragment = new WishItemListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wish_item_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter is created, because `viewCreated` may call back
        // into the bound widgets at once.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new WishItemListPresenter(this);
        // Without arguments a presenter is still created, but it gets no list and `viewCreated`
        // never runs.
        if (getArguments() != null) {
            mPresenter.setWishListFromIntent(getArguments().getParcelable(LIST));
            mPresenter.viewCreated();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but a new presenter is still made
        // each time the view is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down first, and the ButterKnife bindings are released after it.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @OnClick({R.id.btn_buy_list, R.id.btn_wishlist_voice_search, R.id.imageview_wishlistitem_toolbar_add, R.id.imageview_wishlistitem_toolbar_back})
    public void onClick(View v) {
        // One handler serves the four buttons listed in `@OnClick` and dispatches on the clicked
        // view's id.
        switch (v.getId()) {
            case R.id.btn_buy_list:
                mPresenter.onClickBuyList();
                break;
            case R.id.btn_wishlist_voice_search:
                mPresenter.onClickVoiceSearch();
                break;
            case R.id.imageview_wishlistitem_toolbar_add:
                mPresenter.onClickButtonAdd();
                break;
            case R.id.imageview_wishlistitem_toolbar_back:
                mPresenter.onClickButtonBack();
                break;
        }
    }

    @Override
    public void initList(List<WishListItem> wishListItem) {
        // The first call creates the adapter and attaches the swipe helper. Later calls pass the
        // new list to the existing adapter's `addList`, so the helper is attached only once.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The first listener ignores the event. The other two read the row position from the
            // view tag, which must hold an Integer, and request delete or edit.
            recyclerView.setAdapter(new WishListItemAdapter(wishListItem, v -> {
            }, v -> {
                int pos = (int) v.getTag();
                mPresenter.onSwipeDelete(pos);
            }, v -> {
                int pos = (int) v.getTag();
                mPresenter.onSwipeEdit(pos);
            }));

            // Drag flags of 0 disable dragging; rows may be swiped left or right.
            ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
                // Both icons are loaded on first use and cached in the callback for later frames.
                public Drawable icon;
                public Drawable iconEdit;

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // A left swipe requests delete and any other direction requests edit. Neither
                    // removes the row here; the presenter decides what happens next.
                    int swipedPosition = viewHolder.getAdapterPosition();
                    if (direction == ItemTouchHelper.LEFT) {
                        mPresenter.onSwipeDelete(swipedPosition);
                    } else {
                        mPresenter.onSwipeEdit(swipedPosition);
                    }
                }

                @Override
                public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        View itemView = viewHolder.itemView;
                        // The icon side is one third of the row height. For a 90 px row, `width`
                        // is 30, so the edit icon fills left+30 to left+60 horizontally and top+30
                        // to bottom-30 vertically.
                        float height = (float) itemView.getBottom() - (float) itemView.getTop();
                        float width = height / 3.0f;

                        // A positive `dX` is a right swipe, filled blue from the row's left edge
                        // to `dX`. Otherwise `dX` is negative, and red fills from `right + dX` to
                        // the right edge.
                        if (dX > 0) {
                            p.setColor(getResources().getColor(R.color.md_blue_500));
                            RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                            c.drawRect(background, p);
                            if (iconEdit == null)
                                iconEdit = getResources().getDrawable(R.drawable.ic_vector_edit);
                            RectF icon_dest = new RectF((float) itemView.getLeft() + width, (float) itemView.getTop() + width, (float) itemView.getLeft() + 2 * width, (float) itemView.getBottom() - width);
                            c.drawBitmap(drawableToBitmap(iconEdit), null, icon_dest, p);

                        } else {
                            p.setColor(getResources().getColor(R.color.md_red_500));
                            RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                            c.drawRect(background, p);
                            if (icon == null)
                                icon = getResources().getDrawable(R.drawable.ic_vector_delete);
                            RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                            c.drawBitmap(drawableToBitmap(icon), null, icon_dest, p);
                        }
                    }
                    // The default drawing still runs, which moves the row itself with the finger
                    // over the strip drawn above.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);


                }
            };
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        } else {

            WishListItemAdapter adapter= (WishListItemAdapter) recyclerView.getAdapter();
            adapter.addList(wishListItem);
        }
    }

    /**
     * Returns the drawable's own bitmap when it already has one. Otherwise it renders the drawable
     * into a new ARGB bitmap of its intrinsic size. A drawable with no intrinsic width or height
     * gets a 1×1 bitmap. It runs on every swipe frame for the icon being shown.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {

            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            if (bitmapDrawable.getBitmap() != null) {

                return bitmapDrawable.getBitmap();

            }

        }

        Bitmap bitmap;

        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {

            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        }

        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;

    }

    @Override
    public long getWishItemIdFromAdapter(int position) {
        // The id comes from the adapter's `getItemId`, so it is only as meaningful as that
        // adapter's override.
        return recyclerView.getAdapter().getItemId(position);
    }

    @Override
    public void showDialogAddWishItem(WishListItem wishListItem) {
        if (recyclerView.getAdapter() != null) {
            // Rebinding all rows before the dialog opens lays out again a row that a swipe had
            // moved off screen.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        new MaterialDialog.Builder(getActivity())
                .title("افزودن نام کالا")
                .input("نام کالا", wishListItem == null ? null : wishListItem.getSearchkey(), new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .positiveText("افزودن")
                .buttonsGravity(GravityEnum.START)
                .onPositive((dialog, which) -> {
                    EditText edDes = dialog.getInputEditText();
                            try {
                                String message = edDes.getText().toString();
                                // Add mode sends the typed text. Edit mode writes the text into
                                // the passed item itself before handing it to the presenter. An
                                // exception skips `dismiss`, so the dialog stays open.
                                if (wishListItem == null) {
                                    mPresenter.addWishListClick(message);
                                } else {
                                    wishListItem.setSearchkey(message);
                                    mPresenter.editWishListClick(wishListItem);
                                }
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                })
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .show();
    }

    @Override
    public void setWishItemTitle(String titel) {
        tvTitle.setText(titel);
    }

    @Override
    public void deleteWishItemFromAdapter(int position) {
        WishListItemAdapter adapter = (WishListItemAdapter) recyclerView.getAdapter();
        adapter.removeItem(position);
    }

    @Override
    public WishListItem getWishItemFromAdapter(int id) {
        WishListItemAdapter adapter = (WishListItemAdapter) recyclerView.getAdapter();
        return adapter.getWishItem(id);
    }

    @Override
    public void showFragmentWishListProducts(List<WishListItem> WishList) {
        WishListProductsFragment wishListProductsFragment = WishListProductsFragment.newInstance(WishList);
        // Replaces the current fragment in the wish-list container, using the class name as the
        // tag.
        goToFragmentWithReplacingCurrent(wishListProductsFragment, "WishListProductsFragment", R.id.container_wishlist);
    }

    @Override
    public void showDialogVoiceSearch() {
        SoundRecognizerDialog soundRecognizerDialog = new SoundRecognizerDialog(getContext());
        // The recognized text goes to the presenter as a search; recognition errors are ignored.
        soundRecognizerDialog.setRecognitionListener(new SoundRecognizerDialog.SoundRecognizerDialogListener() {
            @Override
            public void onResult(String result) {
                mPresenter.onReceiveVoiceTextSearch(result);
            }

            @Override
            public void onError(int errorCode) {

            }
        });
        soundRecognizerDialog.setTitle("نام کالاها با 'و' از هم تفکیک می شوند");
        soundRecognizerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a speech-recognizer result with request code 100, using only the first candidate
        // text.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                mPresenter.onReceiveVoiceTextSearch(result.get(0));
            }
        }
    }

    @Override
    public void showDialogDelete(int pos) {
        // After the rows are rebound, "yes" closes the dialog and asks the presenter to delete
        // that position; "no" only closes it.
        recyclerView.getAdapter().notifyDataSetChanged();
        new MaterialDialog.Builder(getActivity())
                .title("حذف")
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .content("آیا مایل به حذف می باشید؟")
                .positiveText("بله")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onClickDeleteItem(pos);
                })
                .negativeText("خیر")
                .onNegative((dialog, which) -> dialog.dismiss()
                )
                .show();
    }

    @Override
    public void setVisibilityNoResult(WishItemListContract.VisibilityType visibilityType, int visibility) {
        switch (visibilityType) {
            case BTN_LIST:
                btnList.setVisibility(visibility);
                break;
            case NO_RESULT:
                noResult.setVisibility(visibility);
                break;
        }
    }

    @Override
    public boolean checkAndRequestRecordPermissions() {
        // Returns true when recording is already allowed. Otherwise it requests the permission and
        // returns false, and the answer arrives in `onRequestPermissionsResult`.
        int permissionCheck = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        boolean hasPermission = true;
        if (permissionCheck != PermissionChecker.PERMISSION_GRANTED) {
            hasPermission = false;
            String[] permissions = {Manifest.permission.RECORD_AUDIO};
            requestPermissions(permissions, VOICE_SEARCH_REQUEST_CODE);
        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_SEARCH_REQUEST_CODE) {
            // The dialog opens only when every requested permission was granted and the re-check
            // passes; otherwise the helper shows the permission-denied message.
            if (PermissionUtil.isGrantedAll(grantResults) && checkAndRequestRecordPermissions()) {
                showDialogVoiceSearch();
            } else {
                PermissionUtil.showHasNotPermission(this.getContext(), permissions);
            }
        }
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

}
