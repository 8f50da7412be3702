/*
 * Exercises the complaint screens as the logged-in seed customer. The management fragment is
 * placed into MainActivity's container, its child fragments hold a list page per case type, and
 * the add and filter toolbar buttons open the new-case and filter screens. list finds the current
 * page for a type, listOf and screenSpinner poll until the screen holds the expected data, and
 * startCase brings a new-case form to a chosen type and sub type. Each test then checks the screen
 * together with the stub server's cases table.
 */
package com.zalvitro.orders;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.fragment.complications.list.RequestListFragment;
import com.zalvitro.fragment.complications.management.RequestManagementFragment;
import com.zalvitro.fragment.complications.submit.SubmitRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Base64;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Complaints: the case lists by type, an answer, filing a new case, the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest extends LoggedInTest {

    /**
     * JUnit builds a new test object for each test, so every test starts from a fresh management
     * fragment.
     */
    RequestManagementFragment management = new RequestManagementFragment();

    /** The list page of a case type as the screen has it now, or null. */
    RecyclerView list(int caseTypeCode) {
        // Pages are looked up on every call instead of kept. A page counts only when it is added
        // and has a view, and it is matched by the int "type" in its arguments.
        for (Fragment page : management.getChildFragmentManager().getFragments()) {
            if (page instanceof RequestListFragment && page.getView() != null && page.isAdded()
                    && page.getArguments().getInt("type") == caseTypeCode)
                return page.getView().findViewById(R.id.recyclerView_fr_request_list);
        }
        return null;
    }

    /** Waits until the list page of the case type holds that many cases, and returns it. */
    RecyclerView listOf(int caseTypeCode, int cases) {
        // list is called again inside the wait, so the count is read from the page present at that
        // moment.
        waitFor(() -> list(caseTypeCode) != null && list(caseTypeCode).getAdapter().getItemCount() == cases);
        return list(caseTypeCode);
    }

    /** Opens the new-case screen and picks the type and sub type at those positions (the type has that many subs). */
    void startCase(int type, int subType, int subTypes) {
        open(management);
        // The add button is clicked only once the management fragment has its four child
        // fragments.
        waitFor(() -> management.getChildFragmentManager().getFragments().size() == 4);
        activity.findViewById(R.id.imageview_request_management_toolbar_add).performClick();
        Spinner types = screenSpinner(R.id.spinner_request_submit_type);
        // The type is selected first, and the sub-type adapter that follows is awaited below.
        types.setSelection(type);
        Spinner subs = activity.findViewById(R.id.spinner_request_submit_sub_type);
        // the sub types of the type chosen last, once no other answer replaces them
        Object[] shown = {null, 0L};
        waitFor(() -> {
            if (subs.getAdapter() != shown[0]) {
                shown[0] = subs.getAdapter();
                shown[1] = System.currentTimeMillis();
            }
            return subs.getCount() == subTypes && System.currentTimeMillis() - (long) shown[1] > 700;
        });
        subs.setSelection(subType);
        // Idling the main looper runs the spinner's selection callback before the test fills in
        // the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Spinner screenSpinner(int id) {
        // The wait passes only when the spinner exists and its adapter has entries, so a later
        // setSelection has a position to pick.
        waitFor(() -> activity.findViewById(id) != null && ((Spinner) activity.findViewById(id)).getCount() > 0);
        return activity.findViewById(id);
    }

    @Test
    public void aFiledComplaintIsListedUnderItsTypeAndTheFilterHidesWhatItExcludes() throws Exception {
        startCase(1, 1, 4);
        ((EditText) activity.findViewById(R.id.editText_request_submit_desc)).setText("ماست سفارش ZL-1002 ترش بود");
        activity.findViewById(R.id.button_request_enter).performClick();
        // The type-2 list must grow to two cases. Row 1 of the server's cases table is the new
        // case, and storeTypeId 2 matches the place stored in LoggedInTest.
        RecyclerView complaints = listOf(2, 2);
        JsonObject filed = server.state().table("cases").get(1);
        assertEquals("22", filed.get("requestCategoryCode").getAsString());
        assertEquals(2, filed.get("storeTypeId").getAsInt());
        waitFor(() -> withText(list(2), "ماست سفارش ZL-1002 ترش بود") != null);
        assertNotNull(withText(list(2), "کیفیت کالا"));

        // With position 1 of the answered filter applied, the type-2 list keeps only one case,
        // CS-1001, and the new case's text disappears.
        activity.findViewById(R.id.imageview_request_management_toolbar_filter).performClick();
        Spinner answered = screenSpinner(R.id.spinner_request_filter_Answer);
        shadowOf(Looper.getMainLooper()).idle();
        answered.setSelection(1);
        activity.findViewById(R.id.imageview_request_toolbar_btnFilter).performClick();
        complaints = listOf(2, 1);
        waitFor(() -> withText(list(2), "CS-1001") != null);
        assertEquals(null, withText(list(2), "ماست سفارش"));
    }

    @Test
    public void aSmallPictureFromTheGalleryIsFiledAtItsOwnSize() throws Exception {
        startCase(1, 1, 4);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        // A 120 by 90 PNG is written to the app cache directory and handed to the fragment's
        // onActivityResult with request code 103 and RESULT_OK.
        ImageIO.write(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "png", picture);
        shown(activity, SubmitRequestFragment.class).onActivityResult(103, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the picture, made ready to send, is saved beside its preview
        waitFor("the picture made ready", () -> new File(Environment.getExternalStorageDirectory(), "temp_image.png").exists());
        ((EditText) activity.findViewById(R.id.editText_request_submit_desc)).setText("رسید خرید پیوست است");
        activity.findViewById(R.id.button_request_enter).performClick();
        waitFor("the case", () -> server.state().table("cases").size() == 2);
        // The first file id of the new case points into the server's caseFiles table, where the
        // bytes are stored as Base64. Decoded back into an image, it must still be 120 by 90.
        String file = server.state().table("cases").get(1).getAsJsonArray("caseFiles").get(0).getAsJsonObject().get("id").getAsString();
        BufferedImage filed = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(
                server.state().find("caseFiles", Long.parseLong(file)).get("bytes").getAsString())));
        assertEquals(120, filed.getWidth());
        assertEquals(90, filed.getHeight());
    }

    @Test
    public void anAnsweredComplaintOpensWithItsAnswer() throws Exception {
        open(management);
        // The seed case CS-1001 is the only one in the type-2 list, and tapping it must open a
        // dialog that shows both its number and its answer.
        tapRow(listOf(2, 1), "CS-1001");
        waitFor(() -> dialogShows("هزینه ارسال این سفارش به کیف پول شما برگردانده شد") && dialogShows("CS-1001"));
    }

    @Test
    public void aComplaintWithoutTextGetsTheScreensMessage() throws Exception {
        // Type 0, sub type 0, out of three sub types, with no description entered.
        startCase(0, 0, 3);
        activity.findViewById(R.id.button_request_enter).performClick();
        waitFor(() -> "متن درخواست را وارد کنید".equals(ShadowToast.getTextOfLatestToast()));
        // The table still holds only the seed case and the submit button stays visible, so nothing
        // was sent.
        assertEquals(1, server.state().table("cases").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_request_enter).getVisibility());
    }

    @Test
    public void aNewCaseWithoutTheInternetSaysSo() {
        open(management);
        waitFor(() -> management.getChildFragmentManager().getFragments().size() == 4);
        // the device is offline: no host is found
        System.setProperty("zalvitro.server", "http://offline.invalid/");
        activity.findViewById(R.id.imageview_request_management_toolbar_add).performClick();
        waitFor(() -> ShadowToast.showedToast("اینترنت قطع است."));
    }
}
