/*
 * An AppCompatEditText that lets the framework handle cut, copy and paste from the text context
 * menu first, then calls one hook per action. Only the paste hook does anything: it posts a sticky
 * EventForPasteText on the default EventBus.
 */
package com.zalvitro.fragment.user.otpLogin.step2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalvitro.utility.EventForPasteText;

import org.greenrobot.eventbus.EventBus;

public class MonitoringEditText extends AppCompatEditText {
    private final Context context;

    public MonitoringEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass runs first, so by the time onTextPaste fires the pasted text is already
        // in the field. The returned flag is passed back unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id){
            case android.R.id.cut:
                onTextCut();
                break;
            case android.R.id.copy:
                onTextCopy();
                break;
            case android.R.id.paste:
                onTextPaste();
                break;
        }
        return consumed;
    }


    public void onTextCut(){

    }
    public void onTextCopy(){
    }

    public void onTextPaste(){
        // A sticky post stays on the bus, so a subscriber that registers after the paste still
        // receives the latest event.
        EventBus.getDefault().postSticky(new EventForPasteText("s"));
    }

}
