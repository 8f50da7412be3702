/*
 * Reply whose Data carries two lists: TotalRate entries in VoteList and Rate entries in
 * SubjectVoteList.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Rate;
import com.zalvitro.model.TotalRate;

import java.util.ArrayList;
import java.util.List;

public class RateResponse extends BaseServerResponse {

  public SubItem Data;

  public class SubItem {

    /**
     * Both lists start empty rather than null when SubItem is constructed normally.
     */
    public List<TotalRate> VoteList = new ArrayList<TotalRate>();
    public List<Rate> SubjectVoteList = new ArrayList<Rate>();
  }
}
