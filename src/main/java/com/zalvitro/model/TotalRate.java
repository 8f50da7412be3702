/*
 * Aggregate rating for one subject: its id, the average point value, the voter count and a list of
 * Rate entries.
 */
package com.zalvitro.model;

import java.util.ArrayList;
import java.util.List;

public class TotalRate {
    String RegardingId;
    double PointAverage;
    int NumberofVoters;
    /**
     * Starts as an empty list, so getSubjectVote returns non-null unless setSubjectVote is given
     * null; the setter stores the caller's list reference itself, not a copy.
     */
    List<Rate> SubjectVote=new ArrayList<>();

    public String getRegardingId() {
        return RegardingId;
    }

    public void setRegardingId(String regardingId) {
        RegardingId = regardingId;
    }

    public double getPointAverage() {
        return PointAverage;
    }

    public void setPointAverage(double pointAverage) {
        PointAverage = pointAverage;
    }

    public int getNumberofVoters() {
        return NumberofVoters;
    }

    public void setNumberofVoters(int numberofVoters) {
        NumberofVoters = numberofVoters;
    }

    public List<Rate> getSubjectVote() {
        return SubjectVote;
    }

    public void setSubjectVote(List<Rate> subjectVote) {
        SubjectVote = subjectVote;
    }
}
