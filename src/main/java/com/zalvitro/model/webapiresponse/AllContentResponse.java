/*
 * Wraps a reply whose data is a list of content pages. Each page has a title, a message and two
 * image strings, image and bgimage, all read through getters only.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with content items of one kind (e.g. the intro pages).
 */
public class AllContentResponse extends BaseServerResponse {
    private List<DataBean> data;

    /**
     * Narrows the inherited getData to the typed list, so callers need no cast.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String message;
        private String image;
        private String bgimage;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getImage() {
            return image;
        }

        public String getBgimage() {
            return bgimage;
        }
    }
}
