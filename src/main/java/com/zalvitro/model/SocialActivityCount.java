/*
 * Plain mutable holder of social counters (comments, likes, follows, shares), a liked flag and a
 * string for the object they refer to; it has no parceling or logic, only getters and setters.
 */
package com.zalvitro.model;

public class SocialActivityCount {
    private int CommentCount;
    private int LikeCount;
    private int FollowCount;
    private int SharingCount;
    /**
     * The accessors for this flag are isLiked and setLiked, not names built from the field.
     */
    private boolean IsLiked;
    /**
     * Its accessors keep the m prefix, getmRegardingObject and setmRegardingObject, unlike the
     * other fields.
     */
    private String mRegardingObject;

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getFollowCount() {
        return FollowCount;
    }

    public void setFollowCount(int followCount) {
        FollowCount = followCount;
    }

    public int getSharingCount() {
        return SharingCount;
    }

    public void setSharingCount(int sharingCount) {
        SharingCount = sharingCount;
    }

    public boolean isLiked() {
        return IsLiked;
    }

    public void setLiked(boolean liked) {
        IsLiked = liked;
    }

    public String getmRegardingObject() {
        return mRegardingObject;
    }

    public void setmRegardingObject(String mRegardingObject) {
        this.mRegardingObject = mRegardingObject;
    }
}
