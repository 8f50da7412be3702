/*
 * Collects the app's fixed value sets as nested enums, most of which pair each constant with an
 * int or string code and a display title. Codes arrive as plain ints or strings, and each enum's
 * static or instance lookup turns them back into constants through a switch. Nearly every lookup
 * puts `default` on the same branch as one real case, so an unknown code yields that constant
 * instead of failing. TransactionType's lookup returns null instead, and ShippingCost's ignores
 * its argument. TransactionType can also export its ids as an org.json JSONArray.
 */
package com.zalvitro.core;

import org.json.JSONArray;

/**
 * Only a namespace: it declares no fields or methods of its own, and every enum inside is static
 * by nature, so callers write Enums.X.CONSTANT with no instance.
 */
public class Enums {

    /**
     * Pairs four-digit, zero-prefixed prefix codes with display names, with lookups in both
     * directions.
     */
    public enum ChargeVendor {
        HamraheAval("0919", "همراه اول"),
        Irancell("0935", "ایرانسل"),
        Taliya("0932", "تالیا"),
        Rightel("0921", "رایتل");

        String vendorName;
        String code;


        /**
         * Parameters come in (code, name) order, the reverse of the field declarations, so new
         * constants must list the code first.
         */
        ChargeVendor(String code, String vendorName) {
            this.code = code;
            this.vendorName = vendorName;
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getCode() {
            return code;
        }

        /**
         * `default` shares a branch with "0919", so any unlisted code, such as "0912" or "919",
         * returns the first constant's name. A null code throws NullPointerException, as every
         * string switch does.
         */
        public static String getVendorNameByCode(String code) {
            switch (code) {
                case "0919":
                default:
                    return HamraheAval.vendorName;
                case "0935":
                    return Irancell.vendorName;
                case "0932":
                    return Taliya.vendorName;
                case "0921":
                    return Rightel.vendorName;
            }
        }

        /**
         * Matching is exact `String.equals` with no trimming, so a name with extra spaces falls to
         * `default` and returns "0919".
         */
        public static String getVendorCodeByName(String name) {
            switch (name) {
                case "همراه اول":
                default:
                    return HamraheAval.code;
                case "ایرانسل":
                    return Irancell.code;
                case "تالیا":
                    return Taliya.code;
                case "رایتل":
                    return Rightel.code;
            }
        }
    }

    /**
     * Stores the same four prefixes as ChargeVendor, but without the leading zero, so getCode()
     * returns values such as "935".
     */
    public enum InternetVendor {
        HamraheAval("919", "همراه اول"),
        Irancell("935", "ایرانسل"),
        Taliya("932", "تالیا"),
        Rightel("921", "رایتل");

        String vendorName;
        String code;


        InternetVendor(String code, String vendorName) {
            this.code = code;
            this.vendorName = vendorName;
        }

        public String getCode() {
            return code;
        }

        public String getVendorName() {
            return vendorName;
        }

        /**
         * Accepts both forms of each prefix. For example, "935" and "0935" both return the second
         * constant's name. Any other input, including an empty string, falls to `default` and
         * returns the first constant's name.
         */
        public static String getVendorNameByCode(String code) {
            switch (code) {
                case "919":
                case "0919":
                default:
                    return HamraheAval.vendorName;
                case "935":
                case "0935":
                    return Irancell.vendorName;
                case "932":
                case "0932":
                    return Taliya.vendorName;
                case "921":
                case "0921":
                    return Rightel.vendorName;
            }
        }

        // Returns the zero-prefixed code, unlike the enum's own code values
        public static String getVendorCodeByName(String name) {
            // Names that match none of the cases fall to `default` and return "0919".
            switch (name) {
                case "همراه اول":
                default:
                    return "0919";
                case "ایرانسل":
                    return "0935";
                case "تالیا":
                    return "0932";
                case "رایتل":
                    return "0921";
            }
        }
    }

    /**
     * Has no reverse lookup, so callers that hold only an int must compare it against getType()
     * themselves.
     */
    public enum RouteType {
        NONE(0, "none"),
        PRODUCT_DETAILS(1, "product_details");

        private final int mType;
        private final String mTitle;

        RouteType(int id, String title) {
            mType = id;
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Each type value equals the constant's ordinal (0 to 3), and each title equals the constant's
     * identifier. For example, SpecialAndClub has type 3 and title "SpecialAndClub".
     */
    public enum CalculateRedeemPointType {
        None(0, "None"),
        ClubOnly(1, "ClubOnly"),
        SpecialOnly(2, "SpecialOnly"),
        SpecialAndClub(3, "SpecialAndClub");

        private final int mType;
        private final String mTitle;

        CalculateRedeemPointType(int id, String title) {
            mType = id;
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Has a single constant. Its type is 2 and its ordinal is 0, so the two must not be confused.
     */
    public enum ShippingCost {
        TIME(2, "زمان بندی شده");

        int type;
        String title;

        ShippingCost(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns TIME for any argument, because the parameter is never read.
         */
        public static ShippingCost getCardByType(int type) {
            return TIME;
        }

        /**
         * Overriding toString makes string concatenation and list displays show the title, while
         * name() still returns "TIME" for code that needs the identifier.
         */
        public String toString() {
            return title;
        }
    }

    /**
     * Carries no code or title, so only name() and ordinal() identify a constant. Reordering the
     * constants changes their ordinals.
     */
    public enum SearchType {CATEGORY, TEXT, SORT_TYPE, BRAND}

    public enum ManageCardType {

        Ok(0, "کارت مهرگان"),
        Bank(1, "کارت های بانکی من");

        int type;
        String title;

        ManageCardType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * `default` is placed on the branch of case 0, so any value other than 1, such as -1 or 7,
         * returns Ok.
         */
        public static ManageCardType getCardByType(int type) {
            switch (type) {
                default:
                case 0:
                    return Ok;
                case 1:
                    return Bank;
            }
        }

        public String toString() {
            return title;
        }
    }

    /**
     * Each title is the raw string that getByStringName compares incoming region names against.
     */
    public enum NotificationRegion {
        LOGIN("loginattempt"),
        TRANSACTION("transaction"),
        NEWS("news"),
        SURVEY("survey"),
        JOINTVENTURE("jointventure"),
        CARD("card"),
        PUBLIC("public ");

        private final String title;

        NotificationRegion(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Checks LOGIN, TRANSACTION, NEWS, SURVEY, JOINTVENTURE and CARD in that order, using
         * case-sensitive equals. Any other string returns PUBLIC without being compared to
         * PUBLIC's title, so "LOGINATTEMPT" also yields PUBLIC. A null argument throws
         * NullPointerException, because it is the receiver of equals.
         */
        public static NotificationRegion getByStringName(String region) {
            if (region.equals(NotificationRegion.LOGIN.getTitle())) {
                return NotificationRegion.LOGIN;
            } else if (region.equals(NotificationRegion.TRANSACTION.getTitle())) {
                return NotificationRegion.TRANSACTION;
            } else if (region.equals(NotificationRegion.NEWS.getTitle())) {
                return NotificationRegion.NEWS;
            } else if (region.equals(NotificationRegion.SURVEY.getTitle())) {
                return NotificationRegion.SURVEY;
            } else if (region.equals(NotificationRegion.JOINTVENTURE.getTitle())) {
                return NotificationRegion.JOINTVENTURE;
            } else if (region.equals(NotificationRegion.CARD.getTitle())) {
                return NotificationRegion.CARD;
            } else {
                return NotificationRegion.PUBLIC;
            }
        }
    }

    /**
     * The ids 0 to 2 equal the ordinals, and there is no reverse lookup.
     */
    public enum NotificationType {
        ERROR(0),
        PENDING(1),
        SEND(2);

        private final int mType;

        NotificationType(int id) {
            mType = id;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * The ids 0 and 1 equal the ordinals. There is no reverse lookup, so callers compare against
     * getType().
     */
    public enum ScoreTransactionType {
        SCORE_FINAL(0, "قطعی"),
        SCORE_TEMPORARY(1, "موقت");

        private final int mType;
        private final String mTitle;

        ScoreTransactionType(int id, String title) {
            mType = id;
            mTitle = title;
        }

        public int getType() {
            return mType;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    /**
     * Each type equals the constant's ordinal.
     */
    public enum FragType {
        ALL(0),
        EVENTS(1),
        CEO(2);

        private int type;

        FragType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * `default` shares the branch of case 0, so any value outside 1 and 2 returns ALL.
         */
        public static FragType getEnumsByType(int type) {
            switch (type) {
                default:
                case 0:
                    return ALL;
                case 1:
                    return EVENTS;
                case 2:
                    return CEO;
            }
        }
    }

    /**
     * The constructor takes (title, id), the reverse of the (type, title) order most enums here
     * use. Both fields are public as well as exposed through getters.
     */
    public enum NotifyKind {

        Telegram("تلگرام", 1),
        Imail("ایمیل", 2),
        Message("پیام متنی", 3);

        public String title;
        public int notifyId;

        NotifyKind(String title, int id) {
            this.title = title;
            this.notifyId = id;
        }

        public int getNotifyId() {
            return notifyId;
        }

        /**
         * Takes a boxed Integer. The switch unboxes it, so null throws NullPointerException. Only
         * 2 and 3 map to their own constants, and every other value, 1 included, returns the first
         * constant.
         */
        public static NotifyKind getNotifyByType(Integer type) {
            switch (type) {
                case 2:
                    return Imail;
                case 3:
                    return Message;
                default:
                case 1:
                    return Telegram;
            }
        }

        public String toString() {
            return title;
        }
    }

    /**
     * Each type equals the ordinal, 0 to 6. There is no reverse lookup, so the ordering of the
     * constants fixes their numeric values.
     */
    public enum Oprator {

        Equal(0),
        In(1),
        GreaterEqual(2),
        LessEqual(3),
        Like(4),
        OnorAfter(5),
        OnorBefore(6);

        private int type;

        Oprator(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Pairs a display title with a large numeric id. Unlike most enums here, the constructor takes
     * (title, type).
     */
    public enum TransactionType {
        SignUpWithEarnPoint("ثبت نام  - کسب امتیاز", 930850003),
        EditProfileEarnPoint("تکمیل پروفایل- کسب امتیاز", 100000000),
        BrithEarnPoint("تولد-کسب امتیاز", 100000001),
        Remain("نقل مانده",930850004),
        Respons_survay(" پاسخ به نظر سنجی – کسب امتیاز",930850005),
        buy_package("مصرف امتیاز- دریافت کد تخفیف",930850006),
        Introduce("معرفی به دوستان",930850007);

        private int type;
        private String title;

        TransactionType() {
        }

        TransactionType(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String toString() {
            return title;
        }

        /**
         * Unlike the other lookups in this class, unmatched ids hit a `default` that returns null,
         * so callers must check the result before using it. For example, getTypeById(0) returns
         * null.
         */
        public static TransactionType getTypeById(int id) {
            switch (id) {
                default:
                    return null;
                case 930850003:
                    return SignUpWithEarnPoint;
                case 100000000:
                    return EditProfileEarnPoint;
                case 100000001:
                    return BrithEarnPoint;
                case 930850004:
                    return Remain;
                case 930850005:
                    return Respons_survay;
                case 930850006:
                    return buy_package;
            }
        }


        /**
         * Builds a new array on each call, holding ints in the order listed below. The result
         * starts [930850004, 930850003, 100000000, ...], because Remain is added first, regardless
         * of declaration order.
         */
        public static JSONArray toArray() {
            JSONArray array = new JSONArray();
            array.put(TransactionType.Remain.getType());
            array.put(TransactionType.SignUpWithEarnPoint.getType());
            array.put(TransactionType.EditProfileEarnPoint.getType());
            array.put(TransactionType.BrithEarnPoint.getType());
            array.put(TransactionType.Respons_survay.getType());
            array.put(TransactionType.buy_package.getType());
            return array;
        }

    }

    /**
     * A plain enum with no codes, so callers identify values by name() or by ordinal.
     */
    public enum MapTypeView {
        LIST,
        NORMAL,
        TRAFFIC,
        SATELLITE,
        TERRAIN
    }

    /**
     * The ids run from 1 to 3, so each is one more than the ordinal. For example, ANSWERED has
     * ordinal 1 and type 2.
     */
    public enum AnswerType {
        ALL(1, "همه"),
        ANSWERED(2, "پاسخ داده شده"),
        NO_ANSWERED(3, "پاسخ داده نشده");

        private int type;
        private String title;

        AnswerType(int type, String title) {
            this.title = title;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String toString() {
            return title;
        }

        /**
         * `default` shares the branch of case 1, so 0 or any value above 3 returns ALL.
         */
        public static AnswerType getAnswerTypeById(int id) {
            switch (id) {
                default:
                case 1:
                    return ALL;
                case 2:
                    return ANSWERED;
                case 3:
                    return NO_ANSWERED;

            }
        }
    }

    /**
     * The ids 930830000 to 930830003 are the same numbers used by VerificationCodeSendMethod, and
     * the first two are also used by ChangPhone, so an int alone does not tell which enum it
     * belongs to. The title is stored but has no getter.
     */
    public enum SaleManagement {
        SMS("Sms", 930830000),
        EMAIL("Email", 930830001),
        TELEGRAM("Telegram", 930830002),
        SERVICE("Service", 930830003);


        private String title;
        private int type;

        SaleManagement(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The field called name is separate from Enum.name(), and getName() returns the field. Here
     * the field holds the same text as the identifier, for example "FOLLW".
     */
    public enum SotialActivityCount {
        FOR_ALL(0, "FOR_ALL"),
        COMMENT(1, "COMMENT"),
        LIKE(2, "LIKE"),
        FOLLW(3, "FOLLW"),
        SHARING(4, "SHARING");

        private final int type;
        private final String name;

        SotialActivityCount(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * `default` shares the branch of case 0, so values outside 1 to 4 return FOR_ALL.
         */
        public static SotialActivityCount getSocialActivityByType(int type) {
            switch (type) {
                default:
                case 0:
                    return FOR_ALL;
                case 1:
                    return COMMENT;
                case 2:
                    return LIKE;
                case 3:
                    return FOLLW;
                case 4:
                    return SHARING;
            }
        }
    }

    /**
     * The tiers use ids 1 to 5, each one more than the ordinal.
     */
    public enum DiamondType {

        BLUE(1, "آبی"),
        BRONZ(2, "برنزی"),
        SILVER(3, "نقره ای"),
        GOLD(4, "طلایی"),
        BLACK(5, "مشکی");

        int type;
        String title;


        DiamondType(int type, String title) {
            this.type = type;
            this.title = title;
        }


        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * `default` shares the branch of case 1, so 0, negative values or anything above 5 return
         * BLUE.
         */
        public static DiamondType getDiamondByType(int type) {
            switch (type) {
                default:
                case 1:
                    return BLUE;
                case 2:
                    return BRONZ;
                case 3:
                    return SILVER;
                case 4:
                    return GOLD;
                case 5:
                    return BLACK;
            }
        }


    }

    /**
     * Carries no codes. Empty is declared last, so its ordinal is 3.
     */
    public enum IntroType {
        Page1,
        Page2,
        Page3, Empty
    }


    /**
     * The ids run consecutively from 855580000, so each id equals 855580000 plus the ordinal. For
     * example, Map has ordinal 12 and id 855580012.
     */
    public enum HelpFunctionality {
        Register(855580000, "ثبت نام"),
        ChangePassword(855580001, "تغییر رمز"),
        ForgetPass(855580002, "فراموشی رمز عبور"),
        Profile(855580003, "پروفایل"),
        RequestSend(855580004, "ثبت درخواست"),
        RequestRespons(855580005, "پاسخ به درخواست"),
        SurveySend(855580006, "ثبت نظرسنجی"),
        ProcessBuy(855580007, "فرآیند خرید"),
        ReturnsProcess(855580008, "فرایند مرجوعی"),
        Service(855580009, "خدمات"),
        ServiceProvider(855580010, "خدمت دهنده"),
        CustomerIdentification(855580011, "شناسایی مشتری"),
        Map(855580012, "نقشه");

        int type;
        String title;


        HelpFunctionality(int type, String title) {
            this.type = type;
            this.title = title;
        }

        /**
         * `default` shares the branch of 855580000, so any unlisted id returns Register.
         */
        public static HelpFunctionality getFAQByType(int type) {
            switch (type) {
                default:
                case 855580000:
                    return Register;
                case 855580001:
                    return ChangePassword;
                case 855580002:
                    return ForgetPass;
                case 855580003:
                    return Profile;
                case 855580004:
                    return RequestSend;
                case 855580005:
                    return RequestRespons;
                case 855580006:
                    return SurveySend;
                case 855580007:
                    return ProcessBuy;
                case 855580008:
                    return ReturnsProcess;
                case 855580009:
                    return Service;
                case 855580010:
                    return ServiceProvider;
                case 855580011:
                    return CustomerIdentification;
                case 855580012:
                    return Map;
            }
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the display title. The enum has no getTitle(), so this is the only way to read
         * the title.
         */
        public String toString() {
            return title;
        }
    }


    /**
     * The ids 930830000 and 930830001 repeat SaleManagement's SMS and EMAIL ids. The titles are
     * copied from LikeTreading.
     */
    public enum ChangPhone {

        SMS(930830000, "لایک"),
        EMAIL(930830001, "دیس لایک");

        int type;
        String title;

        ChangPhone(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return type;
        }

        /**
         * This is an instance method, so it must be called on a constant. For example,
         * SMS.getLikeTreadingByType(930830001) returns EMAIL. The receiver does not affect the
         * result, and unknown ids return SMS.
         */
        public ChangPhone getLikeTreadingByType(int type) {
            switch (type) {
                default:
                case 930830000:
                    return SMS;
                case 930830001:
                    return EMAIL;
            }
        }

    }

    /**
     * LIKE has type 1 but ordinal 0, and DISLIKE has type 0 but ordinal 1, so getType() and
     * ordinal() must never be used in place of each other.
     */
    public enum LikeTreading {

        LIKE(1, "لایک"),
        DISLIKE(0, "دیس لایک");

        int type;
        String title;

        LikeTreading(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return type;
        }

        /**
         * This is an instance method whose result does not depend on the receiver. Any value other
         * than 0 returns LIKE.
         */
        public LikeTreading getLikeTreadingByType(int type) {
            switch (type) {
                default:
                case 1:
                    return LIKE;
                case 0:
                    return DISLIKE;
            }
        }

    }

    /**
     * Exposes neither its type nor its title through a getter. The ids 1 to 4 are each one more
     * than the ordinal.
     */
    public enum RelationShipStatus {

        Single(1, "مجرد"),
        Married(2, "متاهل"),
        Divorced(3, "مطلقه"),
        Widowed(4, "بیوه");

        int type;
        String title;

        RelationShipStatus(int type, String title) {
            this.type = type;
            this.title = title;
        }

        /**
         * This is an instance method, so a constant such as Single is needed to call it. Values
         * outside 2 to 4 return Single.
         */
        public RelationShipStatus getrelationShipStatusByType(int type) {
            switch (type) {
                default:
                case 1:
                    return Single;
                case 2:
                    return Married;
                case 3:
                    return Divorced;
                case 4:
                    return Widowed;

            }
        }

    }

    /**
     * The ids run consecutively from 100000000, so each id equals 100000000 plus the ordinal.
     * These numbers overlap ids in TransactionType and SocialType.
     */
    public enum EducationDegree {
        Illiterate(100000000, "بی سواد"),
        Cycle(100000001, "سیکل"),
        Diploma(100000002, "دیپلم"),
        Associate(100000003, "فوق دیپلم"),
        Bachelor(100000004, "لیسانس"),
        Master(100000005, "فوق لیسانس"),
        Doctoral(100000006, "دکتری");

        int type;
        String title;

        EducationDegree(int type, String title) {
            this.type = type;
            this.title = title;
        }

        /**
         * `default` shares the branch of 100000000, so any unlisted id, including 0, returns
         * Illiterate.
         */
        public static EducationDegree getByType(int type) {
            switch (type) {
                default:
                case 100000000:
                    return Illiterate;
                case 100000001:
                    return Cycle;
                case 100000002:
                    return Diploma;
                case 100000003:
                    return Associate;
                case 100000004:
                    return Bachelor;
                case 100000005:
                    return Master;
                case 100000006:
                    return Doctoral;
            }
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return this.type;
        }

        public String toString() {
            return title;
        }

    }

    /**
     * The ids 0 and 1 equal the ordinals.
     */
    public enum FunctinalityType {

        HELP(0, "کمک"), FAQ(1, "سوالات متداول");

        int type;
        String title;

        FunctinalityType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * `default` shares the branch of case 0, so every value except 1 returns HELP.
         */
        public static FunctinalityType getGenderByType(int type) {
            switch (type) {
                default:
                case 0:
                    return HELP;
                case 1:
                    return FAQ;
            }
        }

        public String toString() {
            return title;
        }
    }

    /**
     * Female has type 0 and Male has type 1, matching the ordinals. The lookup below also accepts
     * 2 as an input.
     */
    public enum GenderType {
        Female(0, "زن"), Male(1, "مرد");

        int type;
        String title;

        GenderType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        // 0 and 2 map to Female; every other value maps to Male
        public static GenderType getGenderByType(int type) {
            switch (type) {
                case 0:
                case 2:
                    return Female;
                default:
                case 1:
                    return Male;
            }
        }

        public String toString() {
            return title;
        }
    }

    /**
     * The ids run from 1 to 4, each one more than the ordinal. The third constant's identifier
     * starts with a lowercase letter.
     */
    public enum RequestType {
        Question(1, "سوالات"),
        Complain(2, "شکایات"),
        proposition(3, "انتقاد/پیشنهادها"), Request(4, "درخواست");

        int type;
        String title;

        RequestType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        // Lookup values match the enum's own type values
        public static RequestType getRequestByType(int type) {
            // `default` shares the branch of case 1, so 0 or any value above 4 returns Question.
            switch (type) {
                default:
                case 1:
                    return Question;
                case 2:
                    return Complain;
                case 3:
                    return proposition;
                case 4:
                    return Request;
            }
        }

        public String toString() {
            return title;
        }
    }

    /**
     * Declaration order differs from id order. InProgress has id 1 but ordinal 2, and NotAnswered
     * has id 2 but ordinal 0, so ordinals cannot stand in for ids.
     */
    public enum ResponseRequestType {
        NotAnswered(2, "پاسخ داده نشده"),
        Answered(3, "پاسخ داده شده"),
        InProgress(1, "درحال پیگیری");

        int type;
        String title;

        ResponseRequestType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        // Lookup values match the enum's own type values
        public static ResponseRequestType getRequestByType(int type) {
            // `default` shares the branch of case 2, so any id other than 1 or 3 returns
            // NotAnswered.
            switch (type) {
                default:
                case 2:
                    return NotAnswered;
                case 3:
                    return Answered;
                case 1:
                    return InProgress;
            }
        }
    }

    /**
     * The ids are 0, 1 and 3, and no constant has id 2. Draft therefore has ordinal 2 but id 3.
     */
    public enum SurveyType {
        NotAnswered(0, "پاسخ داده نشده"),
        Answered(1, "پاسخ داده شده"),
        Draft(3, "پیش نویس");

        int type;
        String title;

        SurveyType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * `default` shares the branch of case 0, so 2, like any other unlisted value, returns
         * NotAnswered.
         */
        public static SurveyType getSurveyByType(int type) {
            switch (type) {
                default:
                case 0:
                    return NotAnswered;
                case 1:
                    return Answered;
                case 3:
                    return Draft;
            }
        }

        public String toString() {
            return title;
        }

    }

    /**
     * Holds only a numeric code, and there is no reverse lookup. The codes equal SaleManagement's
     * ids.
     */
    public enum VerificationCodeSendMethod {
        ApproveRegistration(930830000),
        ApproveBuy(930830001),
        ForgotPassword(930830002),
        ApproveEmail(930830003);

        int code;

        VerificationCodeSendMethod(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The ids 0 and 1 equal the ordinals.
     */
    public enum SurveyDateType {
        OneSide(0, "تک_بعدی"),
        TwoSide(1, "دو_بعدی");

        int type;
        String title;

        SurveyDateType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Here `default` shares the branch of case 1, so every value except 0 returns TwoSide, the
         * second constant. This is the opposite of the pattern in most of these lookups.
         */
        public static SurveyDateType getSurveyDateTypeByType(int type) {
            switch (type) {
                case 0:
                    return OneSide;
                default:
                case 1:
                    return TwoSide;
            }
        }
    }

    /**
     * Text has id 1 but ordinal 0, and Number has id 0 but ordinal 1.
     */
    public enum SurveyTextType {
        Text(1, "متنی"),
        Number(0, "عددی");

        int type;
        String title;

        SurveyTextType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Every value except 0 returns Text.
         */
        public static SurveyTextType getSurveyTextTypeByType(int type) {
            switch (type) {
                default:
                case 1:
                    return Text;
                case 0:
                    return Number;
            }
        }
    }

    /**
     * The ids run consecutively from 772530000, so each id equals 772530000 plus the ordinal. For
     * example, Column is 772530005.
     */
    public enum SurveyQuestionType {
        MultiChoice(772530000, "چند_انتخابی"),
        SingleChoice(772530001, "تک_انتخابی"),
        Date(772530002, "تاریخ"),
        Text(772530003, "متنی_عددی"),
        File(772530004, "فایل"),
        Column(772530005, "ستونی");


        int type;
        String title;

        SurveyQuestionType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * `default` shares the branch of 772530000, so any unlisted id returns MultiChoice.
         */
        public static SurveyQuestionType getSurveyQuestionTypeByType(int type) {
            switch (type) {
                default:
                case 772530000:
                    return MultiChoice;
                case 772530001:
                    return SingleChoice;
                case 772530002:
                    return Date;
                case 772530003:
                    return Text;
                case 772530004:
                    return File;
                case 772530005:
                    return Column;
            }
        }
    }

    /**
     * The ids do not follow declaration order. News is declared first but has id 3.
     */
    public enum CommentType {
        News(3),
        JointVenture(1),
        SLA(2);

        int type;


        CommentType(int type) {
            this.type = type;
        }

        /**
         * `default` shares the branch of case 1, so unknown ids return JointVenture, not the first
         * declared constant.
         */
        public static CommentType getTypeById(int id) {
            switch (id) {
                default:
                case 1:
                    return JointVenture;
                case 2:
                    return SLA;
                case 3:
                    return News;
            }
        }

        public int getType() {
            return type;

        }
    }

    /**
     * Mixes small ids (1 and 2) with ids from the 899230000 range. The latter match the numbers
     * used by two SocialType constants.
     */
    public enum CardType {
        Allocate(1, "تخصیص یافته"),
        Expire(2, "منقضی شده"),
        NotAllocate(899230000, "تخصیص نیافته"),
        Destroy(899230001, "آسیب دیده"),
        Lost(899230002, "مفقود شده");

        int type;
        String title;

        CardType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        /**
         * `default` shares the branch of case 1, so any unlisted id returns Allocate.
         */
        public static CardType getTypeById(int id) {
            switch (id) {
                default:
                case 1:
                    return Allocate;
                case 2:
                    return Expire;
                case 899230000:
                    return NotAllocate;
                case 899230001:
                    return Destroy;
                case 899230002:
                    return Lost;
            }
        }


        public int getType() {
            return type;

        }
    }

    /**
     * Carries no codes, so only name() and ordinal() identify a value.
     */
    public enum AgreementPointType {
        Earn,
        Take
    }

    /**
     * Carries no codes, so only name() and ordinal() identify a value.
     */
    public enum RateType {
        SEND,
        SHOW
    }


    /**
     * Draws its ids from two ranges: Email and Web use 899230000 and 899230001, while the middle
     * two constants use 100000000 and 100000001.
     */
    public enum SocialType {
        Email(899230000),
        Telegram(100000000),
        Instagram(100000001),
        Web(899230001);

        int type;

        SocialType(int type) {
            this.type = type;
        }

        /**
         * `default` shares the branch of 899230000, so any unlisted id returns Email.
         */
        public static SocialType getTypeById(int id) {
            switch (id) {
                default:
                case 899230000:
                    return Email;
                case 100000000:
                    return Telegram;
                case 100000001:
                    return Instagram;
                case 899230001:
                    return Web;
            }
        }
    }

    /**
     * The ids 1 to 4 are each one more than the ordinal. The getter is named getPosType, not
     * getType as in the other enums.
     */
    public enum PosType {
        INPLACE(1),
        ONLINE(2),
        RETURN(3),
        INAPP(4);


        int intValue;

        PosType(int intValue) {
            this.intValue = intValue;
        }

        public int getPosType() {
            return intValue;
        }
    }
}
