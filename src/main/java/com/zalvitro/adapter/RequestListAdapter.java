/*
 * Shows a list of contact cases as cards, each filled in onBindViewHolder with tracking code,
 * description, optional reply, a status badge, category, date and up to two attachment icons.
 * Badge backgrounds are loaded when a holder is created and kept in adapter fields that every
 * holder reads at bind time. A tap on the card reaches the listener's onClickItem only for cases
 * whose status code equals Answered. Taps on attachment icons are handled by the holder itself,
 * which plays audio or opens an image dialog. updateList appends pages and clearData empties the
 * list.
 */
package com.zalvitro.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.complication.CasesResponse.DataBean.GetContactCaseBean;
import com.zalvitro.model.complication.ComplicationRequest;
import com.zalvitro.utility.ImageDialog;
import com.zalvitro.utility.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

public class RequestListAdapter extends RecyclerView.Adapter<RequestListAdapter.ItemHolder> {

    //region Fields
    private List<GetContactCaseBean> items = new ArrayList<>();
    private onClickRequestItem mListener;
    /**
     * Reloaded from resources each time a holder is created; all holders share whichever set was
     * loaded last.
     */
    private Drawable sapBackgroundColorGreen, sapBackgroundColorRed, sapBackgroundColorYellow;
    private int orange700, grey700;

    //endregion

    //region constructor
    public RequestListAdapter(List<GetContactCaseBean> items, onClickRequestItem listener) {
        this.items = items;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_request_management, parent, false);
        sapBackgroundColorGreen = parent.getContext().getResources().getDrawable(R.drawable.shape_background_request_status_g);
        sapBackgroundColorRed = parent.getContext().getResources().getDrawable(R.drawable.shape_background_request_status_r);
        sapBackgroundColorYellow = parent.getContext().getResources().getDrawable(R.drawable.shape_background_request_status_o);
        orange700 = ContextCompat.getColor(parent.getContext(), R.color.md_red_700);
        grey700 = ContextCompat.getColor(parent.getContext(), R.color.md_grey_700);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final GetContactCaseBean complicationRequest = items.get(position);
        // The tracking code fills the %1$s slot of the fixed label.
        holder.code.setText(String.format("کد رهگیری : %1$s", complicationRequest.getTrackingCode()));
        holder.description.setText(complicationRequest.getDescription());
        // A case with an empty response hides the reply view. The view is made visible again
        // explicitly because holders are reused.
        if (complicationRequest.getResponse().isEmpty()) holder.answer.setVisibility(View.GONE);
        else {
            holder.answer.setVisibility(View.VISIBLE);
            holder.answer.setText(complicationRequest.getResponse());
        }

        // Answered gets the red badge, NotAnswered the orange one, and InProgress or any other
        // code the green one; the text is always the server's status name.
        if (complicationRequest.getStatusCode() == Enums.ResponseRequestType.Answered.getType()) {
            holder.status.setText(complicationRequest.getStatusName());
            holder.status.setBackgroundDrawable(sapBackgroundColorRed);

        } else if (complicationRequest.getStatusCode() == Enums.ResponseRequestType.NotAnswered.getType()) {
            holder.status.setText(complicationRequest.getStatusName());
            holder.status.setBackgroundDrawable(sapBackgroundColorYellow);

        } else if (complicationRequest.getStatusCode() == Enums.ResponseRequestType.InProgress.getType()) {
            holder.status.setText(complicationRequest.getStatusName());
            holder.status.setBackgroundDrawable(sapBackgroundColorGreen);

        } else {
            holder.status.setText(complicationRequest.getStatusName());
            holder.status.setBackgroundDrawable(sapBackgroundColorGreen);

        }
        holder.subType.setText(complicationRequest.getRequestCategoryName());
        // Both icons start hidden so a reused holder does not keep the previous case's
        // attachments.
        holder.attachment.setVisibility(View.GONE);
        holder.attachment2.setVisibility(View.GONE);
        if (complicationRequest.getCaseFiles() != null && complicationRequest.getCaseFiles().size() > 0) {
            // Each file is sorted by its icon: audio goes to attachment2, images to attachment,
            // and other types get no icon. With two audio files the later one overwrites the
            // earlier, so each slot shows the last matching file. The file bean is stored as the
            // view's tag, where the holder's click handler reads it.
            for (GetContactCaseBean.CaseFilesBean caseFilesBean : complicationRequest.getCaseFiles()) {
                if (getImageResource(caseFilesBean.getType()) == R.drawable.ic_play_arrow_black_24dp) {
                    holder.attachment2.setVisibility(View.VISIBLE);
                    holder.attachment2.setImageResource(getImageResource(caseFilesBean.getType()));
                    holder.attachment2.setTag(caseFilesBean);
                } else if (getImageResource(caseFilesBean.getType()) == R.drawable.vector_icon_camera) {
                    holder.attachment.setVisibility(View.VISIBLE);
                    holder.attachment.setImageResource(getImageResource(caseFilesBean.getType()));
                    holder.attachment.setTag(caseFilesBean);
                }

            }
        }


        // Only Answered cases get a click handler. Other cases clear it so a recycled card does
        // not forward taps for a different case.
        if (mListener != null && complicationRequest.getStatusCode() == Enums.ResponseRequestType.Answered.getType()) {
            holder.cardView.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onClickItem(complicationRequest);
            });
        } else
            holder.cardView.setOnClickListener(null);

        holder.tvDate.setText(complicationRequest.getRequestDateTime());


    }

    /**
     * Maps a file extension, ignoring case, to an icon: "MP3" becomes "mp3" and yields the play
     * icon, "JPG" the camera icon, and anything else the generic attach icon. onBindViewHolder
     * compares this result to pick the attachment slot.
     */
    private int getImageResource(String type) {
        switch (type.toLowerCase()) {
            case "wav":
            case "amr":
            case "m4a":
            case "mp3":
                return R.drawable.ic_play_arrow_black_24dp;
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
                return R.drawable.vector_icon_camera;
            default:
                return R.drawable.ic_vector_attach_file;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Appends a page and notifies only the new range: with 10 rows and 5 new ones, 5 items are
     * reported inserted starting at position 10.
     */
    public void updateList(List<GetContactCaseBean> complicationRequests) {
        int size = items.size();
        items.addAll(complicationRequests);
        notifyItemRangeInserted(size, complicationRequests.size());
    }

    /**
     * Swaps in a fresh empty list rather than clearing the old one, so the list given to the
     * constructor keeps its contents. The full refresh then redraws every row.
     */
    public void clearData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    //endregion

    //region ViewHolder
    class ItemHolder extends RecyclerView.ViewHolder {
        CustomTextView subType;
        CustomTextView status;
        CustomTextView description, answer;
        protected CustomTextView code;
        CustomCardView cardView;
        CustomImageView attachment, attachment2;
        private final CustomTextView tvDate;


        ItemHolder(View itemView) {
            super(itemView);
            cardView = (CustomCardView) itemView;
            subType = itemView.findViewById(R.id.list_request_management_sub_type);
            status = itemView.findViewById(R.id.textview_list_request_management_status);
            description = itemView.findViewById(R.id.textview_list_request_management_description);
            answer = itemView.findViewById(R.id.textview_list_request_management_answer);
            code = itemView.findViewById(R.id.textview_list_request_management_code);
            tvDate = itemView.findViewById(R.id.textview_list_request_management_date);
            attachment = itemView.findViewById(R.id.imageview_request_list_attachment_1);
            attachment2 = itemView.findViewById(R.id.imageview_request_list_attachment_2);
            // Both icons share one handler, and the tag set during binding tells which file was
            // tapped. A view with no tag yields null, which onClickAttachment ignores.
            attachment2.setOnClickListener(v -> {
                onClickAttachment((GetContactCaseBean.CaseFilesBean) v.getTag());
            });

            attachment.setOnClickListener(v -> {
                onClickAttachment((GetContactCaseBean.CaseFilesBean) v.getTag());
            });
        }

        /**
         * Dispatches on the lowercased extension using the same groups as getImageResource: audio
         * is played, images are previewed, and other types do nothing.
         */
        public void onClickAttachment(GetContactCaseBean.CaseFilesBean clicked) {
            if (clicked != null) {
                switch (clicked.getType().toLowerCase()) {
                    case "wav":
                    case "amr":
                    case "m4a":
                    case "mp3":
                        playSoundFile(clicked);
                        break;
                    case "png":
                    case "jpg":
                    case "jpeg":
                    case "gif":
                        previewImage(clicked);
                    default:
                        break;

                }

            }
        }

        /**
         * Each tap builds a new dialog from the file's URL; playSoundFile likewise starts a
         * separate player on every tap.
         */
        private void previewImage(GetContactCaseBean.CaseFilesBean clicked) {
            ImageDialog dialog = new ImageDialog(itemView.getContext(), clicked.getUrl());
            dialog.show();
        }

        private void playSoundFile(GetContactCaseBean.CaseFilesBean clicked) {
            SoundPlayer soundPlayer = new SoundPlayer(itemView.getContext(), clicked.getUrl());
            soundPlayer.start();
        }

        //endregion
    }

    //region Listener
    public interface onClickRequestItem {
        /**
         * RequestListAdapter itself calls only onClickItem.
         */
        void onClickAttach(ComplicationRequest complicationRequest);

        void onClickItem(GetContactCaseBean item);
    }


}
