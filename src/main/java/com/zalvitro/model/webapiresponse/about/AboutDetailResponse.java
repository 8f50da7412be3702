/*
 * Carries one DataBean of contact texts and addresses plus a nested CurrentVersionBean; every
 * class here has only getters, so a reader gets the values as delivered and cannot change them
 * through these types.
 */
package com.zalvitro.model.webapiresponse.about;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply with the "about us" details and the current app version.
 */
public class AboutDetailResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String message;
        private String email;
        private String supportPhone;
        private String copyright;
        private String webAddress;
        private String telegramAddress;
        private String instagramAddress;
        /**
         * currentVersion is a separate reference field, so it stays null when unset, apart from
         * the string fields; check it before reading version or downloadLink.
         */
        private CurrentVersionBean currentVersion;

        public String getMessage() {
            return message;
        }

        public String getEmail() {
            return email;
        }

        public String getSupportPhone() {
            return supportPhone;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getWebAddress() {
            return webAddress;
        }

        public String getTelegramAddress() {
            return telegramAddress;
        }

        public String getInstagramAddress() {
            return instagramAddress;
        }

        public CurrentVersionBean getCurrentVersion() {
            return currentVersion;
        }

        public static class CurrentVersionBean {
            /**
             * version is an int, so comparing it with another version is a plain numeric
             * comparison: 12 > 9 holds, while as text "12" would sort before "9".
             */
            private int version;
            private String downloadLink;

            public int getVersion() {
                return version;
            }

            public String getDownloadLink() {
                return downloadLink;
            }
        }
    }
}
