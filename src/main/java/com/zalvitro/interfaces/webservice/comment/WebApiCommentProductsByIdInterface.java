/*
 * Contract that receives a list of Comment objects in dataReceive, plus the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.comment;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Comment;

import java.util.List;

public interface WebApiCommentProductsByIdInterface extends WebApiErrorInterface {
    void dataReceive(List<Comment> commentList);
}
