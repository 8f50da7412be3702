/*
 * Wires the fragment's annotated fields and click handler to the inflated layout, in the form
 * Butter Knife looks up by the fragment's class name. The constructor fills every field and
 * attaches the listeners at once. unbind reverses all of it and may run only once.
 */
package com.zalvitro.fragment.comment.add;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AddCommentFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; it is set to null afterwards to mark the
     * binding as released.
     */
    private AddCommentFragment target;

    private View backButtonView;
    private View sendButtonView;

    public AddCommentFragment_ViewBinding(AddCommentFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing from the layout or the
        // view has another type.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_add_comment_descrption, "field 'editText'", MaterialEditText.class);
        target.compatSeekBar = Utils.findRequiredViewAsType(source, R.id.appCompatSeekBar_add_comment, "field 'compatSeekBar'", CrystalSeekbar.class);
        target.chDorecommended = Utils.findRequiredViewAsType(source, R.id.ch_add_comment_doRecomment, "field 'chDorecommended'", AppCompatCheckBox.class);
        target.minSeekBar = Utils.findRequiredViewAsType(source, R.id.tv_add_comment_minSeekBar, "field 'minSeekBar'", CustomTextView.class);
        target.maxSeekbar = Utils.findRequiredViewAsType(source, R.id.tv_add_comment_maxSeekBar, "field 'maxSeekbar'", CustomTextView.class);
        backButtonView = Utils.findRequiredView(source, R.id.btn_add_comment_back, "method 'onClick'");
        // The debouncing wrapper suppresses rapid repeated clicks before forwarding to onClick.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        sendButtonView = Utils.findRequiredView(source, R.id.btn_send_comment, "method 'onClick'");
        sendButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCommentFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.compatSeekBar = null;
        target.chDorecommended = null;
        target.minSeekBar = null;
        target.maxSeekbar = null;

        // Listeners are removed so the buttons no longer hold references to the fragment.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
