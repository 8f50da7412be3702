/*
 * Reply nesting two levels of lists: JointVentureMediaInfo holds ChildItem entries, and each
 * ChildItem holds SocialMedia entries.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.SocialMedia;

import java.util.ArrayList;
import java.util.List;

public class JointVentureMediaResponse extends BaseServerResponse {

    public SubItem Data;

    public class SubItem {
        /**
         * Both lists start empty rather than null when their objects are constructed normally.
         */
        public List<ChildItem> JointVentureMediaInfo = new ArrayList<ChildItem>();
    }

    public class ChildItem {
        public List<SocialMedia> SocialNetworkInfo = new ArrayList<SocialMedia>();
    }
}
