/*
 * Response for one page of Comment items, with the paging counters alongside.
 */
package com.zalvitro.model.webapiresponse.comment;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Comment;

import java.util.List;

public class CommentProductsByIdRespons extends BaseServerResponse {

    public subItem data;

    public class subItem {

        /**
         * These three counters are private and have no accessors here, so only code in this class
         * or reflection reaches them.
         */
        private int toatlRecords;
        private int pageSize;
        private int currentPageNumber;

        public List<Comment> items;
    }


}
