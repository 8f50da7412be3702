/*
 * Holds a list of slider entries under data; each DataBean carries an image path, the param a tap
 * opens, a caption and an int priority, all read through getters only.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with slider (banner) images; param is what a tap opens.
 */
public class GetSliderWithLinkResponse extends BaseServerResponse {
    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private String param;
        private String caption;
        /**
         * priority is a plain int and nothing here sorts by it, so any ordering by priority is up
         * to the caller.
         */
        private int priority;

        public String getPath() {
            return path;
        }

        public String getParam() {
            return param;
        }

        public String getCaption() {
            return caption;
        }

        public int getPriority() {
            return priority;
        }
    }
}
