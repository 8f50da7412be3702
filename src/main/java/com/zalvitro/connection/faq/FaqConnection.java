/*
 * Builds the FAQ list by joining two server calls: the enum names of shopping types for the given
 * type, and the content items published under a fixed key. The merged result is a flat list. Each
 * shopping type that has questions contributes one header row followed by its question rows. The
 * returned Observable is not subscribed here, so the caller chooses the threads and subscribes.
 */
package com.zalvitro.connection.faq;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.ContentConnection;
import com.zalvitro.connection.ValuesGetEnumNamesConnection;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.coontent.Content;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class FaqConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    public Observable<List<FaqRow>> getFaqList(String type) {

        Retrofit retrofit = initRetrofit("https://api.shop.example/");
        ValuesGetEnumNamesConnection.ValuesGetEnumNamesAPI api1 = retrofit.create(ValuesGetEnumNamesConnection.ValuesGetEnumNamesAPI.class);
        ContentConnection.ContentAPI api2 = retrofit.create(ContentConnection.ContentAPI.class);


        // Group FAQ contents under a header for each shopping type that has at least one question
        return api1.getValuesGetEnumNames(type).flatMap(
                (response) -> {
                    // The content request ignores the enum response and always uses the same
                    // arguments. flatMap's second lambda then receives both responses together.
                    return api2.getContent(2L,"FAQMobile");
                }
                , (valuesGetEnumNamesResponse, contentResponse) -> {
                    List<FaqRow> all = new ArrayList<>();
                    for (ShoppingType shoppingType : valuesGetEnumNamesResponse.getData()) {
                        List<FaqRow> faqRows = new ArrayList<>();
                        for (Content content : contentResponse.getData().getItems()) {
                            // Example: shopping types [A=1, B=2] and content items with
                            // functionality 1, 1 and 3 produce [header A, question, question]. B
                            // gets no rows, and the item with 3 is dropped.
                            if(content.getFunctionality() == shoppingType.getValue()){
                                faqRows.add(new FaqRowQuestion(content.getId(),
                                        content.getTitle(),
                                        content.getMessage(),
                                        shoppingType.getName(),
                                        content.getImages()));
                            }
                        }
                        if(faqRows.size()>0){
                            all.add(new FaqRowHeader(shoppingType.getName()));
                            all.addAll(faqRows);
                        }
                    }
                    return all;
                }
        );




    }


}
