/*
 * Shows the user's notifications in a RecyclerView and reports taps, swipes and the back button to
 * its presenter. onViewCreated binds the views, creates the presenter and calls viewCreated, which
 * calls back into initVew to set up the adapter, the scroll listener and a left-swipe
 * ItemTouchHelper. Results arrive through setDataToList, which either maps the response entries
 * into Notification items and replaces the list, or shows the empty view. A swipe, or the
 * adapter's second click listener, removes the row locally and asks the presenter to delete it on
 * the server.
 */
package com.zalvitro.fragment.mymessage.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.NotifcationAdapter;
import com.zalvitro.adapter.wishlist.WishListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.model.Notification;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class NotifiCationMainFragment extends MasterFragment implements NotifiCationMainContract.View {

    /**
     * Replaced on each onViewCreated; because the instance is retained, a new presenter and model
     * are made for every new view.
     */
    private NotifiCationMainContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    @BindView(R.id.tv_main_notificaton)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container_noResult)
    View noResult;
    /**
     * Reused for every swipe frame in onChildDraw instead of being allocated on each draw.
     */
    private Paint paint = new Paint();
    private NotifcationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main_notifcation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // Binding must come first, since viewCreated calls initVew, which uses the bound
        // recyclerView.
        mPresenter = new NotifiCationMainPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object survives configuration changes, while its views are rebuilt and
        // onViewCreated runs again.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's onDestroy, which calls the model's cancelDispose, runs before unbind
        // sets recyclerView and noResult to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }


    @Override
    public void initVew() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new NotifcationAdapter(new ArrayList<Notification>(), view -> {
            // This listener expects the tapped view's tag to be its Notification; the cast fails
            // with any other tag.
            Notification notification = (Notification) view.getTag();
            mPresenter.onClickNotificationItem(notification);

        }, view -> {
            // This listener instead expects an Integer adapter position as the tag. The item is
            // read before removeItem shifts the positions that follow it.
            int position = (int) view.getTag();
            Notification notification = ((NotifcationAdapter) recyclerView.getAdapter()).getItem(position);
            ((NotifcationAdapter) recyclerView.getAdapter()).removeItem(position);
            mPresenter.onSwipeDelete(notification.getId());

        }));

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Both guards return before the counts below, which need a layout manager and an
                // adapter.
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }

                if (recyclerView.getAdapter() == null) {
                    return;
                }

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();


            }
        });

        // Drag flags of 0 turn off moving rows, so only left swipes are handled.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {

                        // The item is fetched before removeItem, because removal shifts the rows
                        // after this position.
                        Notification notification = ((NotifcationAdapter) recyclerView.getAdapter()).getItem(position);
                        mPresenter.onSwipeDelete(notification.getId());
                        ((NotifcationAdapter) recyclerView.getAdapter()).removeItem(position);

                }
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Either branch yields LEFT, since the superclass returns the swipe flags given to
                // the constructor.
                if (viewHolder instanceof WishListAdapter.WishListViewHolder) {
                    return ItemTouchHelper.LEFT;
                } else {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            }

            @Override
            public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                Bitmap icon;
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    // For a row 150 px tall, width is 50, so the trash icon becomes a 50 x 50
                    // square placed 50 px in from the right edge and 50 px from both top and
                    // bottom.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;

                    // Red background with a trash icon while swiping to the left
                    if (!(dX > 0)) {

                        // dX is negative while swiping left, so the rectangle runs from right + dX
                        // to the right edge and widens as the swipe goes on. At a dX of 0 the
                        // rectangle is empty, but the icon is still drawn.
                        paint.setColor(getResources().getColor(R.color.md_red_500));
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        canvas.drawRect(background, paint);
                        // The icon is decoded from resources again on every frame of the swipe.
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_trash);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        canvas.drawBitmap(icon, null, icon_dest, paint);

                    }
                }
                // The superclass call then moves the row by dX, uncovering the painted area
                // beneath it.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        // Attaching ties the callback to this list, so swipes on its rows reach onSwiped.
        itemTouchHelper.attachToRecyclerView(recyclerView);


    }

    @Override
    public void initSwipeLayout(int... swipeDirection) {

    }

    @Override
    public RecyclerView getRecycler() {
        return recyclerView;
    }

    @Override
    public void setDataToList(NotifResponse notifResponse) {

        // A null response and an empty data list both show the empty-state view and hide the list.
        if(notifResponse==null){
            noResult.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            if (notifResponse.data.size() <= 0) {
                noResult.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {


                // Each entry becomes a new Notification, with body going to the description and
                // isReaded to the read flag. For three entries, three items are built and
                // updateList replaces the adapter's contents with them.
                List<Notification> notifications = new ArrayList<>();
                for (int i = 0; i < notifResponse.data.size(); i++) {
                    Notification notification = new Notification();
                    notification.setTitle(notifResponse.data.get(i).getTitle());
                    notification.setDescription(notifResponse.data.get(i).getBody());
                    notification.setCreatedOn(notifResponse.data.get(i).getCreatedOn());
                    notification.setId(notifResponse.data.get(i).getId());
                    notification.setRead(notifResponse.data.get(i).isReaded());
                    notifications.add(notification);
                }

                updateList(notifications);
            }
        }
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean status) {

    }

    @Override
    public void setSwipeLayoutRefreshStatus(boolean status) {

    }

    @Override
    public void updateList(List<Notification> results) {
        // The items replace the adapter's list, as each response holds the whole list. Before
        // initVew has set an adapter, the call does nothing.
        if (recyclerView.getAdapter() != null) {
            ((NotifcationAdapter) recyclerView.getAdapter()).clear();
            ((NotifcationAdapter) recyclerView.getAdapter()).addList(results);
        }
    }

    @Override
    public void showNoResult(int strId) {

    }

    @Override
    public void showFragmentNotificationDetails(long id) {

    }

    @Override
    public void deleteNotificationFromAdapter() {

    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection swipeDirection) {

    }

    @OnClick(R.id.imageview_profile_toolbar_back)
    public void onClick(View view) {
        // Only the toolbar back button is bound to this method, and the id check passes only for
        // it before the back stack is popped.
        if (view.getId() == R.id.imageview_profile_toolbar_back) {
            mPresenter.onClickButtonBack();
        }
    }
}
