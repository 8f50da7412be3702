/*
 * Runs the product-related screens inside MainActivity for a customer with a stored place (store
 * 101, sector part 111), logged in only when a test asks. Each test calls start first, then
 * reaches a fragment through clicks or a direct call. It checks the texts on screen, the adapter's
 * counts and inserts, or rows in the stub server's tables. The helpers wrap each click with settle
 * so that replies and fragment changes are done before the next step. shown turns a missing screen
 * into an immediate, named failure.
 */
package com.zalvitro.products;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.zalvitro.AppTest;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.fragment.about.AboutFragment;
import com.zalvitro.fragment.comment.add.AddCommentFragment;
import com.zalvitro.fragment.comment.main.CommentMainFragment;
import com.zalvitro.fragment.giftDiscount.GiftDiscountFragment;
import com.zalvitro.fragment.help.detail.DetailHelpFragment;
import com.zalvitro.fragment.help.home.HelpHomeFragment;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.fragment.mymessage.main.NotifiCationMainFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.fragment.category.listcategory.ListCategoryFragment;
import com.zalvitro.fragment.category.main.CategoryFragment;
import com.zalvitro.fragment.product.details.BasketItemFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment3;
import com.zalvitro.fragment.product.morelist.ProductMoreListFragment;
import com.zalvitro.fragment.road.DiscountRoadFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.fragment.wishlist.main.WishListFragment;
import com.zalvitro.fragment.wishlist.wishitem.WishItemListFragment;
import com.zalvitro.fragment.wishlist.wishlistproduct.WishListProductsFragment;
import com.zalvitro.model.Place;
import com.zalvitro.model.product.Products;
import com.zalvitro.refactor.basket.step_1.BasketStep1Fragment;
import com.zalvitro.repository.place.PlaceBL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The product screens' jobs as the app runs them: MainActivity of a returning customer (a stored place, and a
 * login when the job needs one) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest extends AppTest {

    /**
     * Set by start, which every test calls first. All helpers that find fragments read it.
     */
    private MainActivity activity;

    /**
     * The order matters: the qualifiers apply only to activities launched after they are set, and
     * the place is stored before MainActivity launches. A guest test passes false so no login
     * token exists.
     */
    private void start(boolean loggedIn) {
        // a phone's screen, where the cart's item list gets room under its header
        RuntimeEnvironment.setQualifiers("w360dp-h720dp");
        if (loggedIn)
            logIn();
        loadConfigs();
        Place place = new Place();
        place.setStoreId(101);
        place.setStoreTypeId(1);
        place.setSectorId(11);
        place.setSectorPartId(111L);
        place.setCityId(1);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        activity = launch(MainActivity.class);
        // The home screen's first requests finish before the test looks for fragments.
        settle();
    }

    /**
     * The base lookup returns null for a missing fragment, and the missing fragment is named here
     * at once, not left to fail later with a null dereference.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        T found = shown(activity, type);
        if (found == null)
            throw new AssertionError(type.getSimpleName() + " is not shown");
        return found;
    }

    private static void click(Fragment fragment, String idName) {
        // performClick returns false when the view has no click listener, so a wrong id name fails
        // with that name as the message.
        assertTrue(idName, view(fragment.requireView(), idName).performClick());
        settle();
    }

    /**
     * Clicks the row of a list, or the view of the given id inside it.
     */
    private static void clickRow(Fragment fragment, String listIdName, int row, String idName) {
        RecyclerView list = view(fragment.requireView(), listIdName);
        // A RecyclerView with no height lays out no children, so getChildAt would return null. The
        // list is measured at its own width and 600 pixels high and laid out, so rows appear.
        if (list.getHeight() == 0) {
            // the cart's layout leaves its item list no height: lay the list out on its own
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, list.getWidth(), 600);
        }
        // getChildAt counts the laid-out children, not adapter positions, so `row` must be among
        // the rows that fit. Row 2 needs three rows within the list's height.
        View item = list.getChildAt(row);
        // With a null id the row's own view is clicked; otherwise the named view inside it is.
        if (idName != null)
            item = view(item, idName);
        assertTrue(item.performClick());
        settle();
    }

    private static List<String> texts(Fragment fragment) {
        return texts(fragment.requireView());
    }

    private ProductDetailsFragment openProductFromHome(long id) {
        // A Products carrying only the id is passed straight to HomeFragment, so the details
        // screen loads everything else from the server by that id.
        Products product = new Products();
        product.setId(id);
        shown(HomeFragment.class).showFragmentProductDetails(product);
        settle();
        return shown(ProductDetailsFragment.class);
    }

    @Test
    public void productOpensWithDetailsAndComments() throws Exception {
        start(false);
        ProductDetailsFragment details = openProductFromHome(1001);
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.contains("شیر کم‌چرب ۱ لیتری"));
        // The price text is matched with its trailing space.
        assertTrue(shown.toString(), shown.contains("32,000 ریال "));
        assertTrue(shown.toString(), shown.contains("4.5"));
        // The feature list is opened first, since "۱.۵ درصد" is only looked for after that click.
        click(details, "constraintLayout_productFeatureListContainer");
        assertTrue(texts(details).contains("۱.۵ درصد"));

        click(details, "contaner_comment_product_details");
        List<String> comments = texts(shown(CommentMainFragment.class));
        assertTrue(comments.toString(), comments.contains("قیمتش نسبت به بقیه مناسب‌تر است."));
        assertTrue(comments.toString(), comments.contains("علی رضایی"));
    }

    @Test
    public void aSecondPageOfCommentsIsInsertedAfterTheFirst() throws Exception {
        start(false);
        // Twenty copies of comment 1 are added, so the comments screen fills a first page of 20
        // rows and has more to load.
        for (int i = 0; i < 20; i++)
            server.state().insert("comments", server.state().find("comments", 1).deepCopy());
        click(openProductFromHome(1001), "contaner_comment_product_details");
        RecyclerView list = view(shown(CommentMainFragment.class).requireView(), "recyclerview_fragment_comment_list");
        assertEquals(20, list.getAdapter().getItemCount());
        // The inserts are recorded from here, so only those made by the scroll below are counted.
        List<String> inserted = inserts(list);
        list.scrollToPosition(19);
        settle();
        // Scrolling to the 20th row brings exactly one insertion. Read like "10+1" in the
        // similar-products test, where the count goes from 10 to 11, it starts at position 20 with
        // two rows.
        assertEquals(List.of("20+2"), inserted);
    }

    @Test
    public void commentIsAddedAndShown() throws Exception {
        start(true);
        click(openProductFromHome(1009), "contaner_comment_product_details");
        click(shown(CommentMainFragment.class), "btn_comment_add");
        AddCommentFragment add = shown(AddCommentFragment.class);
        // a comment of spaces alone is refused by the server, and the screen stays with the refusal
        ((EditText) view(add.requireView(), "et_add_comment_descrption")).setText("   ");
        click(add, "btn_send_comment");
        assertEquals("متن نظر را وارد کنید", ShadowToast.getTextOfLatestToast());
        // The same fragment instance is still shown, so the refusal did not move the screen back.
        assertEquals(add, shown(AddCommentFragment.class));

        ((EditText) view(add.requireView(), "et_add_comment_descrption")).setText("دانه‌های بلند و خوش‌پخت");
        click(add, "btn_send_comment");

        // After a real text, the list shown again must hold both the new text and the name "سارا
        // محمدی".
        assertEquals("نظر شما با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        List<String> comments = texts(shown(CommentMainFragment.class));
        assertTrue(comments.toString(), comments.contains("دانه‌های بلند و خوش‌پخت"));
        assertTrue(comments.toString(), comments.contains("سارا محمدی"));
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        start(true);
        click(openProductFromHome(1002), "contaner_comment_product_details");
        CommentMainFragment comments = shown(CommentMainFragment.class);
        assertTrue(texts(comments).contains("هنوز نظری برای این کالا ثبت نشده است"));
        click(comments, "btn_comment_add");
        // Nothing is typed before sending.
        click(shown(AddCommentFragment.class), "btn_send_comment");

        // The toast is the same text commentIsAddedAndShown expects after a sent comment, yet the
        // list keeps its empty-state text.
        assertEquals("نظر شما با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(shown(CommentMainFragment.class)).contains("هنوز نظری برای این کالا ثبت نشده است"));
        // The last row of the "recommends" table must be for product 1002, the product this empty
        // send was made on.
        JsonObject recommend = server.state().table("recommends").get(server.state().table("recommends").size() - 1);
        assertEquals(1002, recommend.get("productId").getAsLong());
    }

    @Test
    public void aGuestsCommentIsHeldToTheLengthLimitThenAsksForTheLogin() throws Exception {
        start(false);
        // The comments table's size is taken before the attempt, so the last check shows no row
        // was added.
        int comments = server.state().table("comments").size();
        click(openProductFromHome(1009), "contaner_comment_product_details");
        click(shown(CommentMainFragment.class), "btn_comment_add");
        AddCommentFragment add = shown(AddCommentFragment.class);
        EditText box = view(add.requireView(), "et_add_comment_descrption");
        // 251 characters is past the length the screen accepts, so the box shows an error and no
        // dialog opens.
        box.setText("x".repeat(251));
        click(add, "btn_send_comment");
        assertEquals("متن بلندتر از حد مجاز است", String.valueOf(box.getError()));
        assertTrue(dialog() == null);

        box.setText("دانه‌های بلند و خوش‌پخت");
        click(add, "btn_send_comment");
        // A shorter text passes the length check, and a guest then gets a dialog with this text
        // instead of a sent comment.
        assertTrue(dialogShows("ابتدا وارد حساب کاربری خود شوید"));
        assertEquals(comments, server.state().table("comments").size());
    }

    @Test
    public void helpShowsTheServersQuestions() throws Exception {
        start(false);
        click(shown(ProfileFragment.class), "btn_profile_faq_target");
        HelpHomeFragment help = shown(HelpHomeFragment.class);
        List<String> rows = texts(help);
        assertTrue(rows.toString(), rows.containsAll(List.of("سفارش و ارسال", "هزینه ارسال چقدر است؟", "کیف پول", "چگونه کیف پول را شارژ کنم؟")));

        // The third laid-out row's message view opens the detail screen of that question.
        clickRow(help, "main_help_recycler_view", 2, "tv_message");
        List<String> detail = texts(shown(DetailHelpFragment.class));
        assertTrue(detail.toString(), detail.contains("برای سفارش‌های بالای ۵۰۰ هزار تومان ارسال رایگان است."));
    }

    @Test
    public void aboutShowsTheServersContent() throws Exception {
        start(false);
        click(shown(ProfileFragment.class), "btn_profile_about_target");
        List<String> about = texts(shown(AboutFragment.class));
        // The screen must show the server's "about" message as it stands, plus the support
        // address.
        assertTrue(about.toString(), about.contains(server.state().record("about").get("message").getAsString()));
        assertTrue(about.toString(), about.contains("support@shop.example"));
    }

    @Test
    public void notificationsShowAndAreRead() throws Exception {
        start(true);
        click(shown(ProfileFragment.class), "button_notification");
        NotifiCationMainFragment messages = shown(NotifiCationMainFragment.class);
        assertTrue(texts(messages).containsAll(List.of("تخفیف لبنیات", "خوش آمدید")));

        // Clicking the first row must mark message 2 as "readed" on the server.
        clickRow(messages, "tv_main_notificaton", 0, null);
        assertTrue(server.state().find("messages", 2).get("readed").getAsBoolean());
    }

    @Test
    public void giftCodesShowTheActiveOnes() throws Exception {
        start(true);
        click(shown(ProfileFragment.class), "cardview_proflile_my_gift");
        List<String> codes = texts(shown(GiftDiscountFragment.class));
        assertTrue(codes.toString(), codes.contains("کد تخفیف : WELCOME50"));
        // "NOWRUZ" is on the server but must not be listed.
        assertTrue(codes.toString(), !codes.contains("کد تخفیف : NOWRUZ"));
    }

    @Test
    public void discountRoadShowsItsSteps() throws Exception {
        start(true);
        // The home screen's animation frame opens the discount road, which shows its three
        // thresholds.
        click(shown(HomeFragment.class), "animation_view_frame");
        List<String> road = texts(shown(DiscountRoadFragment.class));
        assertTrue(road.toString(), road.containsAll(List.of("5,000,000 ریال", "10,000,000 ریال", "20,000,000 ریال")));
    }

    @Test
    public void productGoesToAWishListAndShowsThere() throws Exception {
        start(true);
        // The wish lists screen is put into the main container by a direct transaction added to
        // the back stack, not reached through the UI.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(com.zalvitro.R.id.fr_activity_main_container, new WishListFragment()).addToBackStack(null).commit();
        settle();
        WishListFragment lists = shown(WishListFragment.class);
        assertTrue(texts(lists).contains("خرید هفتگی"));
        click(lists, "btn_wish_list_add");
        // The folder dialog is a MaterialDialog, so its positive action button is clicked to add
        // the folder.
        MaterialDialog folder = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) folder.findViewById(com.zalvitro.R.id.tv_dialog_wish_folder_title)).setText("صبحانه");
        folder.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertTrue(texts(lists).contains("صبحانه"));

        // Row 1 is expected to be an empty list, given the empty-list text checked next.
        clickRow(lists, "recyclerView_wish_list", 1, null);
        WishItemListFragment items = shown(WishItemListFragment.class);
        assertTrue(texts(items).contains("این لیست خالی است"));
        click(items, "imageview_wishlistitem_toolbar_add");
        MaterialDialog item = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The item dialog takes its text through the dialog's own input field.
        item.getInputEditText().setText("چای");
        item.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertTrue(texts(items).contains("چای"));

        // Buying the list opens the products matching its item "چای".
        click(items, "btn_buy_list");
        List<String> products = texts(shown(WishListProductsFragment.class));
        assertTrue(products.toString(), products.contains("چای سیاه ۴۵۰ گرمی"));
    }

    @Test
    public void similarProductsOpenInTheirList() throws Exception {
        start(false);
        ProductDetailsFragment details = openProductFromHome(1004);
        click(details, "ll_product_details_more");
        List<String> list = texts(shown(ProductMoreListFragment.class));
        assertTrue(list.toString(), list.containsAll(List.of("کالاهای جایگزین - ماست و دوغ", "دوغ گازدار ۱.۵ لیتری")));
        // the closed list leaves a basket change, which reloads the first page of the next one as it opens
        click(shown(ProductMoreListFragment.class), "btn_fr_product_more_back");
        click(details, "ll_product_details_more");
        list = texts(shown(ProductMoreListFragment.class));
        // After the list is reopened, the product must appear exactly once, not once per loaded
        // page.
        assertEquals(list.toString(), 1, Collections.frequency(list, "دوغ گازدار ۱.۵ لیتری"));
    }

    @Test
    public void similarProductsPastTheFirstTenComeAsTheSecondPage() throws Exception {
        start(false);
        // Nine copies of product 1004 are added, so the similar list fills a first page of 10 and
        // has an 11th to load.
        for (int i = 0; i < 9; i++)
            server.state().insert("products", server.state().find("products", 1004).deepCopy());
        click(openProductFromHome(1004), "ll_product_details_more");
        RecyclerView list = view(shown(ProductMoreListFragment.class).requireView(), "recyclerView_more_list");
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> inserted = inserts(list);
        // Scrolling to the 10th row loads the next page: the count goes from 10 to 11, with one
        // insertion recorded as "10+1".
        list.scrollToPosition(9);
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(List.of("10+1"), inserted);
    }

    @Test
    public void productAddedToTheBasketOpensFromTheCart() throws Exception {
        start(true);
        click(openProductFromHome(1021), "ll_row_product_add_to_basket2");
        // Page 2 of MainActivity is the cart. Its item list is the one clickRow has to lay out by
        // hand.
        activity.changePage(2);
        settle();
        clickRow(shown(BasketStep1Fragment.class), "rvBasketItems", 0, "cons_layout");
        List<String> item = texts(shown(BasketItemFragment.class));
        assertTrue(item.toString(), item.contains("چای سیاه ۴۵۰ گرمی"));
    }

    @Test
    public void minusAfterTheRemoveButtonStopsAtNone() throws Exception {
        start(true);
        // six bottles a package: remove takes one bottle off, minus a whole package
        ProductDetailsFragment details = openProductFromHome(1017);
        // The product is added, then one removal and one minus follow.
        click(details, "ll_row_product_add_to_basket2");
        click(details, "iv_remove");
        click(details, "l_minus");
        // The shown count must end at "0" after the minus, not go below it.
        assertEquals("0", ((TextView) view(details.requireView(), "tv_count")).getText().toString());
    }

    @Test
    public void productOpensFromACategoryList() throws Exception {
        start(false);
        // Page 1 is the categories screen. Rows 0 of the category list and 1 of its sub-categories
        // lead to the product list.
        activity.changePage(1);
        settle();
        CategoryFragment categories = shown(CategoryFragment.class);
        clickRow(categories, "recyclerView_fr_category", 0, null);
        clickRow(categories, "recyclerView_fr_sub_category", 1, null);
        clickRow(shown(ListCategoryFragment.class), "recyclerView_fr_list_category_product", 0, null);
        List<String> details = texts(shown(ProductDetailsFragment3.class));
        assertTrue(details.toString(), details.contains("ماست کم‌چرب ۹۰۰ گرمی"));
        // The details screen must also be the view on top, not only present.
        assertTrue(onTop(shown(ProductDetailsFragment3.class).requireView()));
    }

    @Test
    public void productAddedFromTheRecommendationsShowsInASimilarList() throws Exception {
        start(true);
        RecyclerView recommended = view(shown(HomeFragment.class).requireView(), "recyclerView_productRecommendation");
        // The milk is added from its row in the home recommendations, and each click is followed
        // by a settle.
        click(view(row(recommended, "شیر کم‌چرب"), "ll_row_product_add_to_basket"));
        settle();
        activity.changePage(1);
        settle();
        CategoryFragment categories = shown(CategoryFragment.class);
        clickRow(categories, "recyclerView_fr_category", 0, null);
        clickRow(categories, "recyclerView_fr_sub_category", 0, null);
        clickRow(shown(ListCategoryFragment.class), "recyclerView_fr_list_category_product", 1, null);
        View milk = row(view(shown(ProductDetailsFragment3.class).requireView(), "recyclerView_product_details_similar"), "شیر کم‌چرب");
        // The similar list of another product in the first sub-category must show the milk with a
        // count of 1, so the basket's count is shared across lists.
        assertEquals("1", ((TextView) view(milk, "tv_count")).getText().toString());
    }
}
